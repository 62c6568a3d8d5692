/*
 * Turns one incoming position into veinsPerChunk positions for the named ore, reading the count
 * from WorldConfig on every call so config edits reach chunks generated afterwards. Each output
 * keeps the origin's Y and gets random X and Z offsets within a 16-block span.
 */
package net.dorlavio.cubelia.world.worldgen;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.stream.Stream;

import net.dorlavio.cubelia.config.cbc.world.CubeliaOreConfig;
import net.dorlavio.cubelia.config.server.WorldConfig;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.placement.PlacementContext;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;
import net.minecraft.world.level.levelgen.placement.PlacementModifierType;

/**
 * Reads its count from WorldConfig at generation time, so config changes
 * apply to newly generated chunks.
 */
public class ConfigurableCountPlacement extends PlacementModifier {

    /**
     * Only the ore name is serialized; every number comes from the config at placement time.
     */
    public static final Codec<ConfigurableCountPlacement> CODEC = RecordCodecBuilder.create(inst ->
        inst.group(
            Codec.STRING.fieldOf("ore").forGetter(p -> p.oreName)
        ).apply(inst, ConfigurableCountPlacement::new)
    );

    private final String oreName;

    public ConfigurableCountPlacement(String oreName) {
        this.oreName = oreName;
    }

    @Override
    public Stream<BlockPos> m_213676_(PlacementContext ctx, RandomSource rand, BlockPos origin) {
        CubeliaOreConfig cfg = WorldConfig.getOre(oreName);
        int count = cfg.veinsPerChunk.get();
        Stream.Builder<BlockPos> builder = Stream.builder();
        // A count of zero or less yields an empty stream, so nothing is placed from this origin.
        for (int i = 0; i < count; i++) {
            // Offsets run from 0 to 15, so an origin X of 32 with a roll of 5 gives X 37.
            int x = origin.m_123341_() + rand.m_188503_(16);
            int z = origin.m_123343_() + rand.m_188503_(16);
            builder.add(new BlockPos(x, origin.m_123342_(), z));
        }
        return builder.build();
    }

    @Override
    public PlacementModifierType<?> m_183327_() {
        return CubeliaPlacementModifiers.CONFIGURABLE_COUNT.get();
    }
}
