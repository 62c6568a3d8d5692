/*
 * Placement step that turns each incoming position into a configurable number of copies for one
 * ore, each shifted sideways by a random amount. The ore name is the only serialized field. The
 * count is read from WorldConfig on every call rather than stored.
 */
package net.dorlavio.cubelia.world.worldgen;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.stream.Stream;

import net.dorlavio.cubelia.config.WorldConfig;
import net.dorlavio.cubelia.config.cbc.world.CubeliaOreConfig;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.placement.PlacementContext;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;
import net.minecraft.world.level.levelgen.placement.PlacementModifierType;

public class ConfigurableCountPlacement extends PlacementModifier {

    public static final Codec<ConfigurableCountPlacement> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            Codec.STRING.fieldOf("ore").forGetter(p -> p.oreName)
    ).apply(instance, ConfigurableCountPlacement::new));

    private final String oreName;

    public ConfigurableCountPlacement(String oreName) {
        this.oreName = oreName;
    }

    @Override
    public Stream<BlockPos> m_213676_(PlacementContext context, RandomSource random, BlockPos pos) {
        CubeliaOreConfig config = WorldConfig.getOre(this.oreName);
        // A count of zero or less skips the loop and yields an empty stream, so nothing is passed
        // on.
        int count = config.veinsPerChunk.get();
        Stream.Builder<BlockPos> builder = Stream.builder();
        for(int i=0; i<count; i++) {
            // Only x and z get a random offset; y is copied unchanged, so a count of 3 yields
            // three positions that share the input's height.
            int x = pos.m_123341_() + random.m_188503_(16);
            int z = pos.m_123343_() + random.m_188503_(16);
            builder.add(new BlockPos(x, pos.m_123342_(), z));
        }
        return builder.build();
    }

    @Override
    public PlacementModifierType<?> m_183327_() {
        // Returns the registered type whose codec is this class's CODEC, which links the instance
        // back to its serializer.
        return CubeliaPlacementModifiers.CONFIGURABLE_COUNT.get();
    }
}
