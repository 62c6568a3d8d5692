/*
 * Placement step that moves each incoming position to a random height between the ore's minY and
 * maxY in WorldConfig, keeping its x and z. The bounds are read on every call, and the ore name is
 * the only serialized field.
 */
package net.dorlavio.cubelia.world.worldgen;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.stream.Stream;

import net.dorlavio.cubelia.config.WorldConfig;
import net.dorlavio.cubelia.config.cbc.world.CubeliaOreConfig;
import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.placement.PlacementContext;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;
import net.minecraft.world.level.levelgen.placement.PlacementModifierType;

public class ConfigurableHeightPlacement extends PlacementModifier {

    public static final Codec<ConfigurableHeightPlacement> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            Codec.STRING.fieldOf("ore").forGetter(p -> p.oreName)
    ).apply(instance, ConfigurableHeightPlacement::new));

    private final String oreName;

    public ConfigurableHeightPlacement(String oreName) {
        this.oreName = oreName;
    }

    @Override
    public Stream<BlockPos> m_213676_(PlacementContext context, RandomSource random, BlockPos pos) {
        CubeliaOreConfig config = WorldConfig.getOre(this.oreName);

        // Random height between the configured bounds, inclusive
        int y = Mth.m_216271_(random, config.minY.get(), config.maxY.get());

        // Exactly one position is returned per input, so this step never changes how many
        // positions flow through it.
        return Stream.of(new BlockPos(pos.m_123341_(), y, pos.m_123343_()));
    }

    @Override
    public PlacementModifierType<?> m_183327_() {
        // Returns the type registered under configurable_height, whose codec is this class's
        // CODEC.
        return CubeliaPlacementModifiers.CONFIGURABLE_HEIGHT.get();
    }
}
