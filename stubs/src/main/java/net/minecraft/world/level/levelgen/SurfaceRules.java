// Stand-in for Minecraft's SurfaceRules: only the members the mod calls; rules are kept, not run.
package net.minecraft.world.level.levelgen;

import java.util.List;

import net.minecraft.world.level.block.state.BlockState;

public class SurfaceRules {

    // state(blockState)
    public static RuleSource m_189390_(BlockState state) {
        return new BlockRuleSource(state);
    }

    // sequence(rules...)
    public static RuleSource m_198272_(RuleSource... rules) {
        // An empty call is accepted here. Minecraft throws for a sequence with no rules.
        return new SequenceRuleSource(List.of(rules));
    }

    public interface RuleSource {
    }

    public record BlockRuleSource(BlockState resultState) implements RuleSource {
    }

    public record SequenceRuleSource(List<RuleSource> sequence) implements RuleSource {
    }
}
