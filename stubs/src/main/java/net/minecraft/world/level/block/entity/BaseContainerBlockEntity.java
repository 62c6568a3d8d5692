// Stand-in for Minecraft's BaseContainerBlockEntity: a named container block entity that opens a menu.
package net.minecraft.world.level.block.entity;

import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BaseContainerBlockEntity extends BlockEntity implements Container, MenuProvider {
    @Nullable
    private Component name;

    protected BaseContainerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    // setCustomName(name)
    public void m_58638_(@Nullable Component name) {
        this.name = name;
    }

    // getCustomName()
    @Nullable
    public Component m_7770_() {
        return this.name;
    }

    // getName()
    public Component m_7755_() {
        return this.name != null ? this.name : this.m_6820_();
    }

    // getDisplayName()
    public Component m_5446_() {
        return this.m_7755_();
    }

    // getDefaultName()
    protected abstract Component m_6820_();

    // createMenu(containerId, inventory)
    protected abstract AbstractContainerMenu m_6555_(int containerId, Inventory inventory);

    // createMenu(containerId, inventory, player)
    @Nullable
    public AbstractContainerMenu m_7208_(int containerId, Inventory inventory, Player player) {
        // Minecraft returns null when the container's lock does not match the player; this stub
        // ignores the lock and the player.
        return this.m_6555_(containerId, inventory);
    }

    // canPlaceItem(slot, stack)
    public boolean m_7013_(int slot, ItemStack stack) {
        return true;
    }

    // canTakeItem(target, slot, stack)
    public boolean m_271862_(Container target, int slot, ItemStack stack) {
        return true;
    }

    // startOpen(player)
    public void m_5856_(Player player) {
    }

    // stopOpen(player)
    public void m_5785_(Player player) {
    }

    // stillValid(player)
    public boolean m_6542_(Player player) {
        // Checks only that the block entity is not removed; Minecraft's container check also needs
        // the player within reach.
        return !this.f_58859_;
    }

    // getMaxStackSize()
    public int m_6893_() {
        return 64;
    }
}
