// Stand-in for Minecraft's OreConfiguration: keeps the targets, size and discard chance it is given.
package net.minecraft.world.level.levelgen.feature.configurations;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;

public class OreConfiguration implements FeatureConfiguration {

    public final List<TargetBlockState> targetStates;
    public final int size;
    public final float discardChanceOnAirExposure;

    public OreConfiguration(List<TargetBlockState> targetStates, int size) {
        this.targetStates = targetStates;
        this.size = size;
        this.discardChanceOnAirExposure = 0.0F;
    }

    public OreConfiguration(RuleTest target, BlockState state, int size, float discardChanceOnAirExposure) {
        this.targetStates = List.of(new TargetBlockState(target, state));
        this.size = size;
        this.discardChanceOnAirExposure = discardChanceOnAirExposure;
    }

    // target(ruleTest, state)
    public static TargetBlockState m_161021_(RuleTest target, BlockState state) {
        return new TargetBlockState(target, state);
    }

    public static class TargetBlockState {

        // CODEC: writes the target and state as text; reading them back is not supported here.
        public static final Codec<TargetBlockState> f_161031_ = RecordCodecBuilder.create(instance -> instance.group(
                Codec.STRING.fieldOf("target").forGetter(t -> String.valueOf(t.f_161032_)),
                Codec.STRING.fieldOf("state").forGetter(t -> String.valueOf(t.f_161033_))
        ).apply(instance, TargetBlockState::decode));

        // target
        public final RuleTest f_161032_;
        // state
        public final BlockState f_161033_;

        TargetBlockState(RuleTest target, BlockState state) {
            this.f_161032_ = target;
            this.f_161033_ = state;
        }

        private static TargetBlockState decode(String target, String state) {
            // Minecraft's codec instead decodes both fields, the target through the rule test
            // codec and the state through the block state codec.
            throw new UnsupportedOperationException("Decoding ore targets is not supported by the stand-in");
        }
    }
}
