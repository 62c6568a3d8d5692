/*
 * Lets a mug stack act as a Forge fluid bucket container. It accepts only fluids in the
 * ALLOWED_BUCKET_PICKUP tag, or milk when Forge's milk type is present. Whenever the stored fluid
 * changes, the container stack is replaced outright.
 */
package net.dorlavio.cubelia.registry.item.util;

import net.dorlavio.cubelia.data.provider.CubeliaTagsProvider;
import net.dorlavio.cubelia.registry.item.CubeliaItems;
import net.dorlavio.cubelia.registry.item.misc.MugItem;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidUtil;
import net.minecraftforge.fluids.capability.wrappers.FluidBucketWrapper;

public class MugWrapper extends FluidBucketWrapper {

    public MugWrapper(ItemStack container) {
        super(container);
    }

    @Override
    public boolean canFillFluidType(FluidStack fluid) {

        // Milk is checked only after isPresent, so MILK_TYPE.get() is never reached when the milk
        // type is absent.
        return fluid.getFluid().m_205067_(CubeliaTagsProvider.Fluids.ALLOWED_BUCKET_PICKUP)
                || (ForgeMod.MILK_TYPE.isPresent() &&
                fluid.getFluid().getFluidType() == ForgeMod.MILK_TYPE.get());
    }

    @Override
    protected void setFluid(FluidStack fluidStack) {

        if (fluidStack.isEmpty()) {
            // Emptying swaps in a fresh one-item mug stack in place of the previous container.
            this.container = new ItemStack(CubeliaItems.MUG.get());
        }
        else {

            // Filling builds Forge's filled bucket for the fluid, then passes it to
            // MugItem.swapBucketType, whose result becomes the new container.
            ItemStack filled =
                    FluidUtil.getFilledBucket(fluidStack);

            this.container = MugItem.swapBucketType(filled);
        }
    }
}
