// Stand-in for Forge's IContainerFactory: a menu factory that also receives the extra data buffer.
package net.minecraftforge.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public interface IContainerFactory<T extends AbstractContainerMenu> extends MenuType.MenuSupplier<T> {
    T create(int windowId, Inventory inv, FriendlyByteBuf data);

    // create(int, Inventory)
    default T m_39994_(int windowId, Inventory inv) {
        return create(windowId, inv, null);
    }
}
