// Stand-in for Minecraft's Container: only the members the mod calls.
package net.minecraft.world;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public interface Container {
    // getContainerSize()
    int m_6643_();

    // isEmpty()
    default boolean m_7983_() {
        for (int i = 0; i < this.m_6643_(); i++) {
            if (!this.m_8020_(i).m_41619_()) {
                return false;
            }
        }
        return true;
    }

    // getItem(slot)
    default ItemStack m_8020_(int slot) {
        // Minecraft declares getItem, setItem, removeItem and isEmpty abstract; this stub supplies
        // defaults, and this one reports every slot empty.
        return ItemStack.f_41583_;
    }

    // removeItem(slot, amount)
    default ItemStack m_7407_(int slot, int amount) {
        ItemStack stack = this.m_8020_(slot);
        return stack.m_41619_() || amount <= 0 ? ItemStack.f_41583_ : stack.m_41620_(amount);
    }

    // removeItemNoUpdate(slot)
    default ItemStack m_8016_(int slot) {
        ItemStack stack = this.m_8020_(slot);
        this.m_6836_(slot, ItemStack.f_41583_);
        return stack;
    }

    // setItem(slot, stack)
    default void m_6836_(int slot, ItemStack stack) {
    }

    // getMaxStackSize()
    default int m_6893_() {
        return 64;
    }

    // setChanged()
    default void m_6596_() {
    }

    // stillValid(player)
    default boolean m_6542_(Player player) {
        // Abstract in Minecraft; this default always passes.
        return true;
    }

    // startOpen(player)
    default void m_5856_(Player player) {
    }

    // stopOpen(player)
    default void m_5785_(Player player) {
    }

    // canPlaceItem(slot, stack)
    default boolean m_7013_(int slot, ItemStack stack) {
        return true;
    }

    // canTakeItem(target, slot, stack)
    default boolean m_271862_(Container target, int slot, ItemStack stack) {
        return true;
    }

    // clearContent()
    default void m_6211_() {
        for (int i = 0; i < this.m_6643_(); i++) {
            this.m_6836_(i, ItemStack.f_41583_);
        }
    }
}
