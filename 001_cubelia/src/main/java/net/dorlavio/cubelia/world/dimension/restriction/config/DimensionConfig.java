/*
 * A plain data object that Gson maps to and from the JSON file. Its field initializers are the
 * defaults for a new file and for keys missing from an existing one.
 */
package net.dorlavio.cubelia.world.dimension.restriction.config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DimensionConfig {
    public boolean enabled = false;
    public boolean preventEntry = true;

    public int defaultAllowedTimeMinutes = 30;
    /**
     * Compared with LocalDateTime.getHour, so the meaningful range is 0–23. It sets when the daily
     * reset period rolls over.
     */
    public int resetHour = 0;
    public Map<String, String> timeModes = new HashMap<>();

    public int itemTimeBonusSeconds = 60;
    public Map<String, Integer> itemTimePerDimension = new HashMap<>();
    public Map<String, Integer> itemTimePerGroup = new HashMap<>();

    public List<String> restrictedDimensions = new ArrayList<>(List.of(
            "minecraft:the_nether",
            "minecraft:the_end"
    ));
    public Set<String> restrictedGroups = new HashSet<>();
    /**
     * Keys are dimension ids or bare group names, and values are minutes.
     */
    public Map<String, Integer> dimensionAllowedTimes = new HashMap<>();
    public Map<String, List<String>> dimensionGroups = new HashMap<>();

    // -------------------- GETTERS --------------------
    public Map<String, List<String>> getDimensionGroups() {
        return dimensionGroups;
    }
}
