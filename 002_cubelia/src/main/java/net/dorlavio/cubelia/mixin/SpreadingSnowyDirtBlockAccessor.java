package net.dorlavio.cubelia.mixin;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.SpreadingSnowyDirtBlock;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

/**
 * Calls the spreading grass checks, which are private in the game, from the Cubelia grass blocks.
 */
@Mixin(SpreadingSnowyDirtBlock.class)
public interface SpreadingSnowyDirtBlockAccessor {

    @Invoker("canBeGrass")
    static boolean callCanBeGrass(BlockState state, LevelReader level, BlockPos pos) {
        // The body never runs, because Mixin replaces it with a call to the private method.
        // Reaching it means the mixin was not applied.
        throw new AssertionError();
    }

    @Invoker("canPropagate")
    static boolean callCanPropagate(BlockState state, LevelReader level, BlockPos pos) {
        throw new AssertionError();
    }
}
