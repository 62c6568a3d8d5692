/*
 * Per-player state held in a capability: remaining seconds per time key, the set of keys with an
 * active session, and the epoch day of the last daily reset. Every time write is clamped to zero
 * or more. serializeNBT flattens the times into one compound next to two reserved entries,
 * lastResetDay and activeKeys. deserializeNBT reads them back and moves any dimension-id entry
 * whose dimension is now grouped onto that group's key.
 */
package net.dorlavio.cubelia.world.dimension.restriction.utils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.dorlavio.cubelia.world.dimension.restriction.config.ConfigManager;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.resources.ResourceLocation;

public class PlayerDimensionData {

    private final Map<String, Integer> remainingTime = new HashMap<>();
    private final Set<String> activeKeys = new HashSet<>();

    /**
     * -1 means no reset has been recorded yet. Real values are epoch days from
     * TimeManager.getCurrentResetKey.
     */
    private long lastResetDay = -1;

    // -------------------- RESET --------------------

    public void reset() {
        // Clears only the times. activeKeys and lastResetDay are untouched, which is why
        // TimeManager.resetPlayer also calls clearActive.
        remainingTime.clear();
    }

    public long getLastResetDay() {
        return lastResetDay;
    }

    public void setLastResetDay(long day) {
        this.lastResetDay = day;
    }

    // -------------------- TIME ACCESS --------------------

    public int getTime(String key) {
        return remainingTime.getOrDefault(key, 0);
    }

    public void setTime(String key, int seconds) {
        // For example, setTime(k, -5) stores 0, so addTime with a negative amount also bottoms out
        // at 0.
        remainingTime.put(key, Math.max(0, seconds));
    }

    public void addTime(String key, int seconds) {
        setTime(key, getTime(key) + seconds);
    }

    public Set<String> getAllKeys() {
        // A live view of the stored keys. ensureInitialized relies on it to tell a key that was
        // never set from one that holds 0.
        return remainingTime.keySet();
    }

    // -------------------- SERIALIZATION --------------------

    public CompoundTag serializeNBT() {
        CompoundTag tag = new CompoundTag();

        remainingTime.forEach(tag::m_128405_);
        tag.m_128356_("lastResetDay", lastResetDay);

        ListTag activeList = new ListTag();
        for (String key : activeKeys) {
            activeList.add(StringTag.m_129297_(key));
        }
        tag.m_128365_("activeKeys", activeList);

        return tag;
    }

    public void deserializeNBT(CompoundTag tag) {
        remainingTime.clear();

        for (String key : tag.m_128431_()) {
            // These names are reserved for the two non-time entries that serializeNBT writes.
            if (key.equals("lastResetDay") || key.equals("activeKeys")) continue;
            int value = tag.m_128451_(key);

            // Example: a saved minecraft:the_nether = 600, with the nether now in group hell, is
            // stored as group:hell = 600. When several members of one group were saved, the last
            // one iterated wins. Keys that are not grouped dimension ids are kept unchanged.
            ResourceLocation rl = ResourceLocation.m_135820_(key);
            if (rl != null) {
                String group = ConfigManager.getGroupForDimension(rl);
                if (group != null) {
                    remainingTime.put(DimensionKeyUtil.forGroup(group), value);
                    continue;
                }
            }

            remainingTime.put(key, value);
        }

        this.lastResetDay = tag.m_128454_("lastResetDay");

        if (tag.m_128441_("activeKeys")) {
            ListTag list = tag.m_128437_("activeKeys", 8);
            for (int i = 0; i < list.size(); i++) {
                activeKeys.add(list.m_128778_(i));
            }
        }
    }

    // -------------------- ACTIVE SESSIONS --------------------

    public boolean isActive(String key) {
        return activeKeys.contains(key);
    }

    public void activate(String key) {
        activeKeys.add(key);
    }

    public void deactivate(String key) {
        activeKeys.remove(key);
    }

    public void clearActive() {
        activeKeys.clear();
    }
}
