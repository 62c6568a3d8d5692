// Stand-in for Minecraft's BucketItem (Forge's Supplier constructor and hooks): only the members the mod calls.
package net.minecraft.world.item;

import java.util.function.Supplier;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.LiquidBlockContainer;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.phys.BlockHitResult;

public class BucketItem extends Item {
    private final Supplier<? extends Fluid> fluidSupplier;

    public BucketItem(Supplier<? extends Fluid> fluidSupplier, Item.Properties properties) {
        super(properties);
        this.fluidSupplier = fluidSupplier;
    }

    // Forge: getFluid()
    public Fluid getFluid() {
        return this.fluidSupplier.get();
    }

    // getEmptySuccessItem(stack, player)
    public static ItemStack m_40699_(ItemStack stack, Player player) {
        // Returns the stack as is. Minecraft gives an empty bucket unless the player is in
        // creative.
        return stack;
    }

    // checkExtraContent(player, level, stack, pos)
    public void m_142131_(@Nullable Player player, Level level, ItemStack stack, BlockPos pos) {
    }

    // Forge: emptyContents(player, level, pos, hitResult, container): no fluid placement in the stand-in
    public boolean emptyContents(@Nullable Player player, Level level, BlockPos pos, @Nullable BlockHitResult hitResult, @Nullable ItemStack container) {
        return false;
    }

    // Forge: canBlockContainFluid(level, pos, state)
    protected boolean canBlockContainFluid(Level level, BlockPos pos, BlockState state) {
        return state.m_60734_() instanceof LiquidBlockContainer container && container.m_6044_(level, pos, state, this.getFluid());
    }
}
