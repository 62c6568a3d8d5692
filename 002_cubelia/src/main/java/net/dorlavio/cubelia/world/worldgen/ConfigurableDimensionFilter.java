/*
 * Passes the incoming position through unchanged when the named ore may spawn in the current
 * dimension and drops it otherwise. The per-dimension spawn flags are re-read from WorldConfig on
 * each call, so toggling them affects chunks generated afterwards.
 */
package net.dorlavio.cubelia.world.worldgen;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.stream.Stream;

import net.dorlavio.cubelia.config.cbc.world.CubeliaOreConfig;
import net.dorlavio.cubelia.config.server.WorldConfig;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.placement.PlacementContext;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;
import net.minecraft.world.level.levelgen.placement.PlacementModifierType;

/**
 * Filters ore generation per dimension based on WorldConfig.
 * Returns the position only if the current dimension is allowed for this ore.
 */
public class ConfigurableDimensionFilter extends PlacementModifier {

    public static final Codec<ConfigurableDimensionFilter> CODEC = RecordCodecBuilder.create(inst ->
        inst.group(
            Codec.STRING.fieldOf("ore").forGetter(p -> p.oreName)
        ).apply(inst, ConfigurableDimensionFilter::new)
    );

    private final String oreName;

    public ConfigurableDimensionFilter(String oreName) {
        this.oreName = oreName;
    }

    @Override
    public Stream<BlockPos> m_213676_(PlacementContext ctx, RandomSource rand, BlockPos origin) {
        CubeliaOreConfig cfg = WorldConfig.getOre(oreName);
        // The dimension key is taken from the level behind the placement context.
        ResourceKey<Level> dim = ctx.m_191831_().m_6018_().m_46472_();

        // Three fixed level keys are compared by identity, each paired with spawnOverworld,
        // spawnNether or spawnEnd; any dimension whose namespace is "aether" uses spawnAether, and
        // every other dimension is rejected.
        boolean allowed =
            (dim == Level.f_46428_ && cfg.spawnOverworld.get()) ||
            (dim == Level.f_46429_      && cfg.spawnNether.get())     ||
            (dim == Level.f_46430_        && cfg.spawnEnd.get())        ||
            (dim.m_135782_().m_135827_().equals("aether") && cfg.spawnAether.get());

        // An empty stream ends the placement chain for this origin, so no ore is placed there.
        return allowed ? Stream.of(origin) : Stream.empty();
    }

    @Override
    public PlacementModifierType<?> m_183327_() {
        return CubeliaPlacementModifiers.CONFIGURABLE_DIMENSION.get();
    }
}
