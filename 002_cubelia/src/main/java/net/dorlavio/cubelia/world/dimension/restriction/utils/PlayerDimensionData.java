/*
 * Tracks one player's dimension-restriction state: remaining seconds per dimension or group key, a
 * set of active keys, the last daily reset day and a void-death flag. All time writes pass through
 * setTime, so stored seconds never go below zero. serializeNBT and deserializeNBT round-trip
 * everything through one compound tag, and loading folds per-dimension keys into the group key
 * that ConfigManager maps them to.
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

/**
 * Holds per-player data for dimension restriction:
 * - remaining time per key
 * - last reset day
 * - active keys and whether the player died from the void
 */
public class PlayerDimensionData {
    /** dimension/group key → remaining seconds */
    private final Map<String, Integer> remainingTime = new HashMap<>();
    /**
     * Keys marked by activate and removed by deactivate or clearActive; saved as the "activeKeys"
     * string list.
     */
    private final Set<String> activeKeys = new HashSet<>();

    /** Day number of last daily reset; -1 if never set */
    private long lastResetDay = -1L;

    private boolean diedFromVoid;

    /**
     * Clears only the remaining-time map; active keys, the reset day and the void-death flag keep
     * their values.
     */
    public void reset() { remainingTime.clear(); }

    public long getLastResetDay()              { return lastResetDay; }
    public void setLastResetDay(long dayNumber){ this.lastResetDay = dayNumber; }

    public int getTime(String dimensionId) {
        // Unknown keys read as 0 seconds, so a missing entry and an exhausted one look the same.
        return remainingTime.getOrDefault(dimensionId, 0);
    }

    public void setTime(String dimensionId, int seconds) {
        remainingTime.put(dimensionId, Math.max(0, seconds));
    }

    public void addTime(String dimensionId, int seconds) {
        // The sum is clamped by setTime, so with 30 stored, adding -50 stores 0 rather than -20.
        setTime(dimensionId, getTime(dimensionId) + seconds);
    }

    /**
     * Returns the map's live key view, so removing a key from it also removes that time entry.
     */
    public Set<String> getAllKeys() { return remainingTime.keySet(); }

    // ------------------------------------------------------------------------
    // NBT serialization
    // ------------------------------------------------------------------------

    public CompoundTag serializeNBT() {
        CompoundTag tag = new CompoundTag();
        // Each time entry becomes a top-level field beside the three reserved names written next,
        // so a time key equal to one of those names is overwritten.
        remainingTime.forEach(tag::m_128405_);
        tag.m_128356_("lastResetDay", lastResetDay);
        ListTag activeList = new ListTag();
        for (String k : activeKeys)
            activeList.add(StringTag.m_129297_(k));
        tag.m_128365_("activeKeys", activeList);
        tag.m_128379_("DiedFromVoid", diedFromVoid);
        return tag;
    }

    public void deserializeNBT(CompoundTag tag) {
        remainingTime.clear();
        for (String key : tag.m_128431_()) {
            if (!key.equals("lastResetDay") && !key.equals("activeKeys") && !key.equals("DiedFromVoid")) {
                int value = tag.m_128451_(key);
                // Legacy per-dimension keys are remapped to their group key when one is configured
                ResourceLocation rl = ResourceLocation.m_135820_(key);
                if (rl != null) {
                    String group = ConfigManager.getGroupForDimension(rl);
                    if (group != null) {
                        // When two stored dimensions map to the same group, whichever is read last
                        // sets that group's time.
                        remainingTime.put(DimensionKeyUtil.forGroup(group), value);
                        continue;
                    }
                }
                remainingTime.put(key, value);
            }
        }
        lastResetDay = tag.m_128454_("lastResetDay");
        // The active set is not cleared first, so loaded keys join any already present.
        if (tag.m_128441_("activeKeys")) {
            // 8 = string tag type
            ListTag list = tag.m_128437_("activeKeys", 8);
            for (int i = 0; i < list.size(); i++)
                activeKeys.add(list.m_128778_(i));
        }
        diedFromVoid = tag.m_128471_("DiedFromVoid");
    }
    public boolean isActive(String k){ return activeKeys.contains(k); }
    public void activate(String k){ activeKeys.add(k); }
    public void deactivate(String k){ activeKeys.remove(k); }
    public void clearActive(){ activeKeys.clear(); }

    public boolean diedFromVoid() { return diedFromVoid; }
    public void setDiedFromVoid(boolean diedFromVoid) { this.diedFromVoid = diedFromVoid; }
}
