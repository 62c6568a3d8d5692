// Stand-in for Minecraft's RandomizableContainerBlockEntity: a container over an item list, with an optional loot table.
package net.minecraft.world.level.block.entity;

import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public abstract class RandomizableContainerBlockEntity extends BaseContainerBlockEntity {
    @Nullable
    protected ResourceLocation f_59605_;

    protected RandomizableContainerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    // getItems()
    protected abstract NonNullList<ItemStack> m_7086_();

    // setItems(items)
    protected abstract void m_6520_(NonNullList<ItemStack> items);

    // tryLoadLootTable(tag)
    protected boolean m_59631_(CompoundTag tag) {
        if (tag.m_128425_("LootTable", 8)) {
            // Only the table name is kept here; Minecraft also reads and writes LootTableSeed.
            this.f_59605_ = new ResourceLocation(tag.m_128461_("LootTable"));
            return true;
        }
        return false;
    }

    // trySaveLootTable(tag)
    protected boolean m_59634_(CompoundTag tag) {
        if (this.f_59605_ == null) {
            return false;
        }
        tag.m_128359_("LootTable", this.f_59605_.toString());
        return true;
    }

    // isEmpty()
    public boolean m_7983_() {
        for (ItemStack stack : this.m_7086_()) {
            if (!stack.m_41619_()) {
                return false;
            }
        }
        return true;
    }

    // getItem(slot)
    public ItemStack m_8020_(int slot) {
        // Unlike Minecraft, items are read without first filling them from a pending loot table.
        return this.m_7086_().get(slot);
    }

    // removeItem(slot, count)
    public ItemStack m_7407_(int slot, int count) {
        ItemStack stack = this.m_7086_().get(slot);
        if (stack.m_41619_() || count <= 0) {
            return ItemStack.f_41583_;
        }
        int taken = Math.min(count, stack.m_41613_());
        ItemStack result = stack.m_41777_();
        result.m_41774_(result.m_41613_() - taken);
        stack.m_41774_(taken);
        this.m_6596_();
        return result;
    }

    // removeItemNoUpdate(slot)
    public ItemStack m_8016_(int slot) {
        ItemStack stack = this.m_7086_().get(slot);
        this.m_7086_().set(slot, ItemStack.f_41583_);
        return stack;
    }

    // setItem(slot, stack)
    public void m_6836_(int slot, ItemStack stack) {
        // Unlike Minecraft, the stack is not capped at the maximum stack size.
        this.m_7086_().set(slot, stack);
        this.m_6596_();
    }

    // clearContent()
    public void m_6211_() {
        for (int i = 0; i < this.m_7086_().size(); i++) {
            this.m_7086_().set(i, ItemStack.f_41583_);
        }
    }
}
