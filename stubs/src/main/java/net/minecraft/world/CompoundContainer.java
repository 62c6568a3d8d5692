// Stand-in for Minecraft's CompoundContainer: only the members the mod calls.
package net.minecraft.world;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * setChanged, startOpen and stopOpen fall to the empty Container defaults here, where Minecraft's
 * CompoundContainer forwards each of them to both halves.
 */
public class CompoundContainer implements Container {
    private final Container container1;
    private final Container container2;

    public CompoundContainer(Container container1, Container container2) {
        this.container1 = container1;
        this.container2 = container2;
    }

    public int m_6643_() {
        return this.container1.m_6643_() + this.container2.m_6643_();
    }

    // contains(container)
    public boolean m_18927_(Container container) {
        return this.container1 == container || this.container2 == container;
    }

    public ItemStack m_8020_(int slot) {
        int size1 = this.container1.m_6643_();
        return slot >= size1 ? this.container2.m_8020_(slot - size1) : this.container1.m_8020_(slot);
    }

    public void m_6836_(int slot, ItemStack stack) {
        int size1 = this.container1.m_6643_();
        if (slot >= size1) {
            this.container2.m_6836_(slot - size1, stack);
        } else {
            this.container1.m_6836_(slot, stack);
        }
    }

    public boolean m_6542_(Player player) {
        return this.container1.m_6542_(player) && this.container2.m_6542_(player);
    }
}
