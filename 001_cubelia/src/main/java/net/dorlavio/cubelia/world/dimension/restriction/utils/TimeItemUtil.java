/*
 * Reads and writes the time-granting data on an item stack: a Time value in seconds, and an
 * optional Keys list that limits which time keys the item applies to.
 */
package net.dorlavio.cubelia.world.dimension.restriction.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.world.item.ItemStack;

public class TimeItemUtil {

    private static final String TAG_TIME = "Time";
    private static final String TAG_KEYS = "Keys";

    public static int getTime(ItemStack stack) {
        // Used only when Time exists with the expected tag type. A negative stored value reads as
        // 0.
        if (stack.m_41782_() && stack.m_41783_().m_128425_(TAG_TIME, 3)) {
            return Math.max(0, stack.m_41783_().m_128451_(TAG_TIME));
        }
        return 60; // default time = 1 minute
    }

    public static List<String> getKeys(ItemStack stack) {
        if (!stack.m_41782_()) return Collections.emptyList();

        ListTag list = stack.m_41783_().m_128437_(TAG_KEYS, 8); // 8 = String
        List<String> keys = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            keys.add(list.m_128778_(i));
        }

        return keys;
    }

    public static void addKey(ItemStack stack, String key) {
        CompoundTag tag = stack.m_41784_();
        ListTag list = tag.m_128437_(TAG_KEYS, 8);

        // Skips duplicates, then writes the list back, so it is stored whether or not the lookup
        // returned a list the tag already held.
        if (list.stream().noneMatch(t -> ((StringTag) t).m_7916_().equals(key))) {
            list.add(StringTag.m_129297_(key));
        }

        tag.m_128365_(TAG_KEYS, list);
    }

    public static boolean matches(ItemStack stack, String currentKey) {
        List<String> keys = getKeys(stack);

        if (keys.isEmpty()) return true; // global item

        // An exact string match against the DimensionKeyUtil key. For example, an item listing
        // minecraft:the_nether does not match once the nether is grouped and the current key is
        // group:hell.
        return keys.contains(currentKey);
    }
}
