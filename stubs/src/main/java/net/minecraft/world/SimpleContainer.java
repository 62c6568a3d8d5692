// Stand-in for Minecraft's SimpleContainer: only the members the mod calls.
package net.minecraft.world;

import java.util.Arrays;
import net.minecraft.world.item.ItemStack;

public class SimpleContainer implements Container {
    private final ItemStack[] items;

    public SimpleContainer(int size) {
        this.items = new ItemStack[size];
        Arrays.fill(this.items, ItemStack.f_41583_);
    }

    public int m_6643_() {
        return this.items.length;
    }

    public ItemStack m_8020_(int slot) {
        return slot >= 0 && slot < this.items.length ? this.items[slot] : ItemStack.f_41583_;
    }

    public void m_6836_(int slot, ItemStack stack) {
        if (slot >= 0 && slot < this.items.length) {
            // Minecraft also caps the stack's count and calls setChanged here.
            this.items[slot] = stack;
        }
    }
}
