/*
 * Feature configuration that holds the replacement target rules and the ore name which
 * ResizableOreFeature resolves through WorldConfig.getOre. The codec reads and writes these as a
 * "targets" list and an "ore" string.
 */
package net.dorlavio.cubelia.world.worldgen.ore;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;

import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;

public class ResizableOreFeatureConfig implements FeatureConfiguration {
    /**
     * fieldOf makes both keys required, so data missing either one fails to decode. The group
     * order must match the constructor's parameter order for ResizableOreFeatureConfig::new to
     * bind correctly.
     */
    public static final Codec<ResizableOreFeatureConfig> CODEC = RecordCodecBuilder.create(instance -> instance
            .group(
                    OreConfiguration.TargetBlockState.f_161031_.listOf().fieldOf("targets").forGetter(c -> c.targets),
                    Codec.STRING.fieldOf("ore").forGetter(c -> c.oreName))
            .apply(instance, ResizableOreFeatureConfig::new));

    public final List<OreConfiguration.TargetBlockState> targets;
    public final String oreName;

    public ResizableOreFeatureConfig(List<OreConfiguration.TargetBlockState> targets, String oreName) {
        this.targets = targets;
        this.oreName = oreName;
    }
}
