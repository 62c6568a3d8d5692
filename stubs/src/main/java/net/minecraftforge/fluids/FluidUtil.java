// Stand-in for Forge's FluidUtil: fluid helper methods the mod calls.
package net.minecraftforge.fluids;

import net.minecraft.world.item.ItemStack;

public class FluidUtil {
    public static ItemStack getFilledBucket(FluidStack fluidStack) {
        if (fluidStack == null || fluidStack.isEmpty()) {
            return ItemStack.f_41583_;
        }
        FluidType type = fluidStack.getFluid().getFluidType();
        return type == null ? ItemStack.f_41583_ : type.getBucket(fluidStack);
    }
}
