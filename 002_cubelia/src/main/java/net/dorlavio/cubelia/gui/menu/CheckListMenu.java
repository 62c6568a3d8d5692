/*
 * A container menu of type CHECKLIST_MENU with no slots added.
 */
package net.dorlavio.cubelia.gui.menu;

import net.dorlavio.cubelia.gui.CubeliaMenu;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;

public class CheckListMenu extends AbstractContainerMenu {
    public CheckListMenu(int containerId, Inventory inventory) {
        super(CubeliaMenu.CHECKLIST_MENU.get(), containerId);

    }

    @Override
    public ItemStack m_7648_(Player pPlayer, int pIndex) {
        // Returns ItemStack.f_41583_ for every index and player.
        return ItemStack.f_41583_;
    }

    @Override
    public boolean m_6875_(Player pPlayer) {

        // Returns true for any player, with no distance or state check.
        return true;
    }
}
