// Stand-in for Minecraft's WorldlyContainer: only the members the mod calls.
package net.minecraft.world;

import javax.annotation.Nullable;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;

public interface WorldlyContainer extends Container {
    // getSlotsForFace(side)
    int[] m_7071_(Direction side);

    // canPlaceItemThroughFace(slot, stack, side)
    boolean m_7155_(int slot, ItemStack stack, @Nullable Direction side);

    // canTakeItemThroughFace(slot, stack, side)
    boolean m_7157_(int slot, ItemStack stack, Direction side);
}
