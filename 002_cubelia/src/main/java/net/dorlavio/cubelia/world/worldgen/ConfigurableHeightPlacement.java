/*
 * Replaces the Y of each incoming position with a random height between the named ore's minY and
 * maxY, read from WorldConfig on every call, while keeping X and Z. Each input yields exactly one
 * output.
 */
package net.dorlavio.cubelia.world.worldgen;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.stream.Stream;

import net.dorlavio.cubelia.config.cbc.world.CubeliaOreConfig;
import net.dorlavio.cubelia.config.server.WorldConfig;
import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.placement.PlacementContext;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;
import net.minecraft.world.level.levelgen.placement.PlacementModifierType;

/**
 * Generates a single position at a random Y between minY and maxY from WorldConfig.
 */
public class ConfigurableHeightPlacement extends PlacementModifier {

    /**
     * Only the ore name is serialized, so height limits are never stored with the feature itself.
     */
    public static final Codec<ConfigurableHeightPlacement> CODEC = RecordCodecBuilder.create(inst ->
        inst.group(
            Codec.STRING.fieldOf("ore").forGetter(p -> p.oreName)
        ).apply(inst, ConfigurableHeightPlacement::new)
    );

    private final String oreName;

    public ConfigurableHeightPlacement(String oreName) {
        this.oreName = oreName;
    }

    @Override
    public Stream<BlockPos> m_213676_(PlacementContext ctx, RandomSource rand, BlockPos origin) {
        CubeliaOreConfig cfg = WorldConfig.getOre(oreName);
        // The incoming Y is ignored; only the configured range decides the height.
        int y = Mth.m_216271_(rand, cfg.minY.get(), cfg.maxY.get());
        return Stream.of(new BlockPos(origin.m_123341_(), y, origin.m_123343_()));
    }

    @Override
    public PlacementModifierType<?> m_183327_() {
        return CubeliaPlacementModifiers.CONFIGURABLE_HEIGHT.get();
    }
}
