// Stand-in for Minecraft's Inventory: a player's 36 item slots, 4 armor slots, offhand and selected slot.
package net.minecraft.world.entity.player;

import java.util.List;
import java.util.Objects;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    public static final int INVENTORY_SIZE = 36;
    public static final int SELECTION_SIZE = 9;

    public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(INVENTORY_SIZE, ItemStack.f_41583_); // items
    public final NonNullList<ItemStack> f_35975_ = NonNullList.m_122780_(4, ItemStack.f_41583_); // armor
    public final NonNullList<ItemStack> f_35976_ = NonNullList.m_122780_(1, ItemStack.f_41583_); // offhand
    private final List<NonNullList<ItemStack>> compartments = List.of(this.f_35974_, this.f_35975_, this.f_35976_);
    public int f_35977_; // selected
    public final Player f_35978_; // player

    public Inventory(Player player) {
        this.f_35978_ = player;
    }

    // getSelected()
    public ItemStack m_36056_() {
        return this.f_35977_ >= 0 && this.f_35977_ < SELECTION_SIZE ? this.f_35974_.get(this.f_35977_) : ItemStack.f_41583_;
    }

    // getContainerSize()
    public int m_6643_() {
        return this.f_35974_.size() + this.f_35975_.size() + this.f_35976_.size();
    }

    // getItem(slot)
    public ItemStack m_8020_(int slot) {
        for (NonNullList<ItemStack> list : this.compartments) {
            if (slot < list.size()) {
                return list.get(slot);
            }
            slot -= list.size();
        }
        return ItemStack.f_41583_;
    }

    // setItem(slot, stack)
    public void m_6836_(int slot, ItemStack stack) {
        for (NonNullList<ItemStack> list : this.compartments) {
            if (slot < list.size()) {
                list.set(slot, stack);
                return;
            }
            slot -= list.size();
        }
    }

    // getFreeSlot()
    public int m_36062_() {
        for (int i = 0; i < this.f_35974_.size(); i++) {
            if (this.f_35974_.get(i).m_41619_()) {
                return i;
            }
        }
        return -1;
    }

    // add(stack): fills stacks of the same item and tag first, then free slots; the given stack is emptied as it goes
    public boolean m_36054_(ItemStack stack) {
        if (stack.m_41619_()) {
            return false;
        }
        // Only the 36 main slots are merged into, in index order; Minecraft first tries the
        // selected slot and the offhand.
        for (int i = 0; i < this.f_35974_.size() && !stack.m_41619_(); i++) {
            ItemStack existing = this.f_35974_.get(i);
            if (!existing.m_41619_() && existing.m_41720_() == stack.m_41720_()
                    && Objects.equals(existing.m_41783_(), stack.m_41783_())) {
                int room = existing.m_41741_() - existing.m_41613_();
                int moved = Math.min(room, stack.m_41613_());
                if (moved > 0) {
                    existing.m_41769_(moved);
                    stack.m_41774_(moved);
                }
            }
        }
        // Creative players get no special case; Minecraft empties the stack and returns true when
        // instabuild is set and nothing fit.
        while (!stack.m_41619_()) {
            int slot = this.m_36062_();
            if (slot < 0) {
                // Returns false even when part of the stack was already placed; Minecraft's add
                // returns true whenever the count went down.
                return false;
            }
            int moved = Math.min(stack.m_41741_(), stack.m_41613_());
            ItemStack placed = stack.m_41777_();
            placed.m_41764_(moved);
            this.f_35974_.set(slot, placed);
            stack.m_41774_(moved);
        }
        return true;
    }

    // countItem(item)
    public int m_18947_(Item item) {
        int count = 0;
        for (NonNullList<ItemStack> list : this.compartments) {
            for (ItemStack stack : list) {
                if (!stack.m_41619_() && stack.m_41720_() == item) {
                    count += stack.m_41613_();
                }
            }
        }
        return count;
    }

    // isEmpty()
    public boolean m_7983_() {
        for (NonNullList<ItemStack> list : this.compartments) {
            for (ItemStack stack : list) {
                if (!stack.m_41619_()) {
                    return false;
                }
            }
        }
        return true;
    }

    // clearContent()
    public void m_6211_() {
        for (NonNullList<ItemStack> list : this.compartments) {
            for (int i = 0; i < list.size(); i++) {
                list.set(i, ItemStack.f_41583_);
            }
        }
    }

    // replaceWith(other)
    public void m_36006_(Inventory other) {
        for (int i = 0; i < this.m_6643_(); i++) {
            this.m_6836_(i, other.m_8020_(i));
        }
        this.f_35977_ = other.f_35977_;
    }
}
