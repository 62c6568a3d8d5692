// Stand-in for Minecraft's ChestMenu: only the members the mod calls.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ChestMenu extends AbstractContainerMenu {
    private final Container container;
    private final int containerRows;

    public ChestMenu(MenuType<?> menuType, int containerId, Inventory inventory, Container container, int rows) {
        super(menuType, containerId);
        this.container = container;
        this.containerRows = rows;
    }

    // threeRows(containerId, inventory, container)
    public static ChestMenu m_39237_(int containerId, Inventory inventory, Container container) {
        return new ChestMenu(MenuType.f_39959_, containerId, inventory, container, 3);
    }

    public ItemStack m_7648_(Player player, int index) {
        // Minecraft moves the clicked stack between chest and player slots, but this stub moves
        // nothing and returns the empty stack.
        return ItemStack.f_41583_;
    }

    public boolean m_6875_(Player player) {
        return this.container.m_6542_(player);
    }

    // getContainer()
    public Container m_39261_() {
        return this.container;
    }

    // getRowCount()
    public int m_39265_() {
        return this.containerRows;
    }
}
