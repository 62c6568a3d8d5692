/*
 * Placement filter that either passes a position through unchanged or drops it. The choice depends
 * on which dimension is generating and on the ore's per-dimension flags in WorldConfig. On each
 * call it looks up the ore by its serialized name and reads the level key from the placement
 * context. It then returns the single input position or an empty stream.
 */
package net.dorlavio.cubelia.world.worldgen;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.stream.Stream;

import net.dorlavio.cubelia.config.WorldConfig;
import net.dorlavio.cubelia.config.cbc.world.CubeliaOreConfig;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.placement.PlacementContext;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;
import net.minecraft.world.level.levelgen.placement.PlacementModifierType;

public class ConfigurableDimensionFilter extends PlacementModifier {

    public static final Codec<ConfigurableDimensionFilter> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            Codec.STRING.fieldOf("ore").forGetter(p -> p.oreName)
    ).apply(instance, ConfigurableDimensionFilter::new));

    private final String oreName;

    public ConfigurableDimensionFilter(String oreName) {
        this.oreName = oreName;
    }

    @Override
    public Stream<BlockPos> m_213676_(PlacementContext context, RandomSource random, BlockPos pos) {
        CubeliaOreConfig config = WorldConfig.getOre(this.oreName);
        ResourceKey<Level> dimension = context.m_191831_().m_6018_().m_46472_();

        boolean allowed = false;
        // Three fixed level keys each pair with one flag. A key that matches a branch whose flag
        // is false falls through, and it can then pass only through the namespace test. For
        // example, an ore with only spawnAether set is kept in any dimension of that namespace and
        // dropped everywhere else.
        if (dimension == Level.f_46428_ && config.spawnOverworld.get()) allowed = true;
        else if (dimension == Level.f_46429_ && config.spawnNether.get()) allowed = true;
        else if (dimension == Level.f_46430_ && config.spawnEnd.get()) allowed = true;
        // Any dimension in the "aether" namespace counts as the Aether
        else if (dimension.m_135782_().m_135827_().equals("aether") && config.spawnAether.get()) allowed = true;

        // Returning the position unchanged keeps the filter from affecting coordinates or counts,
        // only whether placement goes on.
        return allowed ? Stream.of(pos) : Stream.empty();
    }

    @Override
    public PlacementModifierType<?> m_183327_() {
        return CubeliaPlacementModifiers.CONFIGURABLE_DIMENSION.get();
    }
}
