/*
 * Holds the one restriction settings object in a static field, loads it from
 * dimensionrestriction.json with Gson and writes it back, and exposes static reads and edits over
 * it. init must run first, because the accessors read config and configFile without null checks.
 * Each mutator changes the in-memory object and then rewrites the whole file through saveConfig.
 * Allowed times live in one minutes map, keyed both by dimension id and by bare group name, and
 * getAllowedTimeForKey turns them into seconds.
 */
package net.dorlavio.cubelia.world.dimension.restriction.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.dorlavio.cubelia.world.dimension.restriction.utils.DimensionCapability;
import net.dorlavio.cubelia.world.dimension.restriction.utils.DimensionKeyUtil;
import net.dorlavio.cubelia.world.dimension.restriction.utils.PlayerDimensionData;
import net.dorlavio.cubelia.world.dimension.restriction.utils.TimeMode;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

public class ConfigManager {

    /**
     * Pretty printing writes indented JSON, so the saved file can be read and edited by hand.
     */
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    /**
     * Replaced by a new object on every load, so a reference obtained earlier from getConfig goes
     * stale after loadConfig runs.
     */
    private static DimensionConfig config;
    private static File configFile;

    // -------------------- INITIALIZATION --------------------

    public static void init(File configDir) {
        try {
            // A missing file is created with the defaults. An existing one is parsed. Any failure,
            // such as an unwritable directory, leaves the defaults in memory only.
            configFile = new File(configDir, "dimensionrestriction.json");
            if (!configFile.exists()) {
                config = new DimensionConfig();
                saveConfig();
            } else {
                loadConfig();
            }
        } catch (Exception e) {
            e.printStackTrace();
            config = new DimensionConfig();
        }
    }

    public static void loadConfig() {
        try (FileReader reader = new FileReader(configFile)) {
            Type type = new TypeToken<DimensionConfig>() {}.getType();
            // DimensionConfig has a no-argument constructor, so Gson starts from its field
            // defaults and keys missing from the file keep their initial values.
            config = GSON.fromJson(reader, type);
            // An empty file parses to null
            if (config == null) {
                config = new DimensionConfig();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The file on disk is left as it was, but the next mutator's saveConfig overwrites it
            // with these defaults plus that change.
            config = new DimensionConfig();
        }
    }

    public static void saveConfig() {
        try (FileWriter writer = new FileWriter(configFile)) {
            // Serialises the whole object each time. Errors are printed and swallowed, so callers
            // never learn that a save failed.
            GSON.toJson(config, writer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // -------------------- GETTERS --------------------

    public static DimensionConfig getConfig() {
        return config;
    }

    // -------------------- BASIC SETTINGS --------------------

    public static boolean isEnabled() {
        return config.enabled;
    }

    /**
     * A grouped dimension counts as restricted when any member of its group is listed. For
     * example, with group hell = [minecraft:the_nether, custom:lava] and only the nether listed,
     * custom:lava is restricted too. An ungrouped dimension needs its own id in the list, and
     * restrictedGroups is not consulted here.
     */
    public static boolean isRestricted(ResourceLocation dim) {
        String group = getGroupForDimension(dim);
        if (group != null) {
            for (String d : getGroupDimensions(group)) {
                if (config.restrictedDimensions.contains(d)) return true;
            }
            return false;
        }
        return config.restrictedDimensions.contains(dim.toString());
    }

    public static void addRestrictedDimension(ResourceLocation dim, int minutes) {
        // Keeps the list free of duplicates, while the minute limit is always overwritten.
        if (!config.restrictedDimensions.contains(dim.toString())) {
            config.restrictedDimensions.add(dim.toString());
        }
        config.dimensionAllowedTimes.put(dim.toString(), minutes);
        saveConfig();
    }

    public static void removeRestrictedDimension(ResourceLocation dim) {
        config.restrictedDimensions.remove(dim.toString());
        config.dimensionAllowedTimes.remove(dim.toString());
        saveConfig();
    }

    public static boolean preventEntry() {
        return config.preventEntry;
    }

    // -------------------- DIMENSION GROUPS --------------------

    public static String getGroupForDimension(ResourceLocation dim) {
        // A linear scan that returns the first group holding the id. With a HashMap, which group
        // wins is unspecified if a dimension sits in several groups. Null means ungrouped, and
        // callers then fall back to the dimension's own key.
        for (Map.Entry<String, List<String>> entry : config.dimensionGroups.entrySet()) {
            if (entry.getValue().contains(dim.toString())) return entry.getKey();
        }
        return null;
    }

    public static List<String> getGroupDimensions(String group) {
        // An unknown group gives an immutable empty list, so callers must not add to the result.
        return config.dimensionGroups.getOrDefault(group, List.of());
    }

    public static void createGroup(String group) {
        // putIfAbsent keeps an existing member list. The file is saved even when nothing changed.
        config.dimensionGroups.putIfAbsent(group, new ArrayList<>());
        saveConfig();
    }

    public static void deleteGroup(String group) {
        config.dimensionGroups.remove(group);
        saveConfig();
    }

    public static void addDimensionToGroup(ResourceLocation dim, String group) {
        // Creates the group on demand and writes the file only when the id was actually added, so
        // a duplicate add causes no save.
        config.dimensionGroups.putIfAbsent(group, new ArrayList<>());
        List<String> dims = config.dimensionGroups.get(group);
        if (!dims.contains(dim.toString())) {
            dims.add(dim.toString());
            saveConfig();
        }
    }

    public static void removeDimensionFromGroup(ResourceLocation dim, String group) {
        List<String> dims = config.dimensionGroups.get(group);
        // An unknown group is a no-op with no save.
        if (dims != null) {
            dims.remove(dim.toString());
            saveConfig();
        }
    }
//groups allowed times:
    public static void setGroupAllowedTime(String group, int minutes) {
        // Shares the map with per-dimension limits and uses the bare group name without the group:
        // prefix, so a group whose name equals a dimension id shares that entry.
        config.dimensionAllowedTimes.put(group, minutes);
        saveConfig();
    }

    public static int getGroupAllowedTime(String group) {
        // Returns minutes, unlike getAllowedTimeForKey, which returns seconds.
        return config.dimensionAllowedTimes.getOrDefault(group, config.defaultAllowedTimeMinutes);
    }
//Dimensions allowed times:
    // -------------------- ALLOWED TIMES --------------------

    public static int getAllowedTime(ResourceLocation dim) {

        // Resolves to the group key when the dimension is grouped, so all members share one limit.
        // The result is in seconds.
        String key = DimensionKeyUtil.getKey(dim);
        return getAllowedTimeForKey(key);
    }

    public static void setAllowedTime(ResourceLocation dim, int minutes) {
        config.dimensionAllowedTimes.put(dim.toString(), minutes);
        saveConfig();
    }

    public static int getDefaultAllowedTimeMinutes() {
        return config.defaultAllowedTimeMinutes;
    }

    public static int getGroupTimeForPlayer(ServerPlayer player, String group) {
        String key = DimensionKeyUtil.forGroup(group);

        // Returns remaining seconds. It gives 0 both for a key never set and for a player without
        // the capability, so the two cases can't be told apart.
        return player.getCapability(DimensionCapability.PLAYER_DATA)
                .map(data -> data.getTime(key))
                .orElse(0);
    }

    // -------------------- ITEM TIME --------------------

    public static int getItemTime(ResourceLocation dim) {
        // Seconds granted for the dimension, or the global itemTimeBonusSeconds. itemTimePerGroup
        // is not read here.
        return config.itemTimePerDimension.getOrDefault(dim.toString(), config.itemTimeBonusSeconds);
    }

    public static int getAllowedTimeForKey(String key) {
        if (DimensionKeyUtil.isGroupKey(key)) {
            String group = DimensionKeyUtil.getGroupFromKey(key);
            // Example: group hell set to 45 minutes gives 45 × 60 = 2700 seconds for key
            // group:hell. With no entry, the default of 30 gives 1800.
            return config.dimensionAllowedTimes.getOrDefault(group, config.defaultAllowedTimeMinutes) * 60;
        } else {
            return config.dimensionAllowedTimes.getOrDefault(key, config.defaultAllowedTimeMinutes) * 60;
        }
    }

    public static TimeMode getTimeModeFromKey(String key) {
        // Looked up by the raw key, so a group key and a dimension id have separate entries. A
        // missing or unrecognised name makes valueOf throw, which falls back to IN_DIMENSION.
        String mode = config.timeModes.getOrDefault(key, "IN_DIMENSION");
        try {
            return TimeMode.valueOf(mode);
        } catch (Exception e) {
            return TimeMode.IN_DIMENSION; // fallback
        }
    }

    public static void setTimeMode(String key, TimeMode mode) {
        // Stores the enum's name, which is the form valueOf parses back.
        config.timeModes.put(key, mode.name());
        saveConfig();
    }


}
