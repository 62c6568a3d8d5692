// Stand-in for Minecraft's Feature: only the members the mod uses; placing runs the feature on the given level.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;

public abstract class Feature<FC extends FeatureConfiguration> {

    // ORE
    public static final Feature<OreConfiguration> f_65731_ = new OreFeature(null);
    // SIMPLE_BLOCK
    public static final Feature<SimpleBlockConfiguration> f_65741_ = new SimpleBlockFeature(null);

    public Feature(Codec<FC> codec) {
    }

    // place(context)
    public abstract boolean m_142674_(FeaturePlaceContext<FC> context);

    public boolean place(FC config, WorldGenLevel level, ChunkGenerator generator, RandomSource random, BlockPos origin) {
        // Skips the write check: Minecraft's place first asks the level's ensureCanWrite about the
        // origin and returns false without placing if refused.
        return this.m_142674_(new FeaturePlaceContext<>(Optional.empty(), level, generator, random, origin, config));
    }
}
