/*
 * Binds an item stack to the first player it is given to, storing that player's UUID under
 * OWNER_TAG and a name string under OWNER_NAME_TAG on the stack's tag. The readers return null or
 * false when there is no tag or no owner key, instead of failing.
 */
package net.dorlavio.cubelia.registry.item.util;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class CheckListUtil {

    public static final String OWNER_TAG = "BookOwner";
    public static final String OWNER_NAME_TAG = "BookOwnerName";

    public static void bindIfNeeded(ItemStack stack, Player player) {

        CompoundTag tag = stack.m_41784_();

        // The binding happens only once, so a later holder never overwrites the first owner's UUID
        // or name.
        if (!tag.m_128403_(OWNER_TAG)) {

            tag.m_128362_(OWNER_TAG, player.m_20148_());
            tag.m_128359_(OWNER_NAME_TAG, player.m_7755_().getString());
        }
    }

    public static String getOwnerName(ItemStack stack) {

        CompoundTag tag = stack.m_41783_();

        if (tag == null) return null;

        return tag.m_128461_(OWNER_NAME_TAG);
    }

    public static boolean hasOwner(ItemStack stack) {

        CompoundTag tag = stack.m_41783_();

        return tag != null && tag.m_128403_(OWNER_TAG);
    }

    public static UUID getOwner(ItemStack stack) {

        CompoundTag tag = stack.m_41783_();

        if (tag == null) return null;

        // A tag can exist without an owner key, for example one holding other data, so this check
        // is needed as well as the null check.
        if (!tag.m_128403_(OWNER_TAG)) return null;

        return tag.m_128342_(OWNER_TAG);
    }

    public static boolean isOwner(ItemStack stack, Player player) {

        UUID owner = getOwner(stack);

        // An unbound stack has no owner, so it matches no player.
        if (owner == null) return false;

        return owner.equals(player.m_20148_());
    }
}
