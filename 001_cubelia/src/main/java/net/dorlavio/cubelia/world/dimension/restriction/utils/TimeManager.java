/*
 * Server-side operations on a player's remaining time. Each one resolves the dimension to its
 * shared key through DimensionKeyUtil.getKey and then edits PlayerDimensionData through the
 * capability. For a player without the capability, the capability-based methods change nothing and
 * the readers return 0. Limits come from ConfigManager in seconds. resetPlayer rebuilds the
 * budgets for all configured restrictions and records the current reset day, which
 * getCurrentResetKey derives from the local clock and resetHour.
 */
package net.dorlavio.cubelia.world.dimension.restriction.utils;

import java.time.LocalDateTime;
import java.util.HashSet;
import java.util.Set;

import net.dorlavio.cubelia.world.dimension.restriction.config.ConfigManager;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class TimeManager {

    // -------------------- INIT --------------------

    public static void ensureInitialized(ServerPlayer player, ResourceLocation dim) {
        player.getCapability(DimensionCapability.PLAYER_DATA).ifPresent(data -> {
            String key = DimensionKeyUtil.getKey(dim);

            // Checks whether the key is present, not its value, so a budget spent down to 0 is not
            // refilled. Only a key that was never set gets the full allowed seconds.
            if (!data.getAllKeys().contains(key)) {
                int allowed = ConfigManager.getAllowedTime(dim);
                data.setTime(key, allowed);
            }
        });
    }

    // -------------------- GET / SET --------------------

    public static int getTime(ServerPlayer player, ResourceLocation dim) {
        // Initializes first, so the first read returns the full limit instead of 0.
        ensureInitialized(player, dim);

        return player.getCapability(DimensionCapability.PLAYER_DATA)
                .map(data -> data.getTime(DimensionKeyUtil.getKey(dim)))
                .orElse(0);
    }

    public static void setTime(ServerPlayer player, ResourceLocation dim, int seconds) {
        player.getCapability(DimensionCapability.PLAYER_DATA).ifPresent(data -> {
            String key = DimensionKeyUtil.getKey(dim);

            data.setTime(key, seconds);
        });
    }

    public static void addTime(ServerPlayer player, ResourceLocation dim, int amount) {
        player.getCapability(DimensionCapability.PLAYER_DATA).ifPresent(data -> {
            String key = DimensionKeyUtil.getKey(dim);

            int current = data.getTime(key);
            // A negative amount subtracts, and the stored result is clamped at 0.
            data.setTime(key, current + amount);
        });
    }

    public static void removeTime(ServerPlayer player, ResourceLocation dim, int amount) {
        player.getCapability(DimensionCapability.PLAYER_DATA).ifPresent(data -> {
            String key = DimensionKeyUtil.getKey(dim);

            int current = data.getTime(key);
            data.setTime(key, Math.max(0, current - amount));
        });
    }

    public static int consumeTime(ServerPlayer player, ResourceLocation dim, int amount) {
        player.getCapability(DimensionCapability.PLAYER_DATA).ifPresent(data -> {
            String key = DimensionKeyUtil.getKey(dim);

            int current = data.getTime(key);
            data.setTime(key, Math.max(0, current - amount));
        });

        // Returns the remaining seconds after the deduction, read back through getTime.
        return getTime(player, dim);
    }

    // -------------------- RESET --------------------

    public static void resetPlayer(ServerPlayer player) {
        player.getCapability(DimensionCapability.PLAYER_DATA).ifPresent(data -> {
            // Drops every stored time, including keys that are no longer restricted, before
            // rebuilding only the configured ones.
            data.reset();
            data.clearActive();

            Set<String> initializedKeys = new HashSet<>();

            // Restricted dimensions: a grouped dimension uses its group's key
            for (String dimStr : ConfigManager.getConfig().restrictedDimensions) {
                ResourceLocation rl = new ResourceLocation(dimStr);
                String key = DimensionKeyUtil.getKey(rl);

                // Several restricted dimensions in one group map to the same key, and the set
                // fills each key only once. For example, the_nether and custom:lava both in hell
                // produce a single group:hell entry.
                if (initializedKeys.contains(key)) continue;

                int allowed = ConfigManager.getAllowedTimeForKey(key);
                data.setTime(key, allowed);
                initializedKeys.add(key);
            }

            // Restricted groups
            for (String group : ConfigManager.getConfig().restrictedGroups) {
                String key = DimensionKeyUtil.forGroup(group);
                if (initializedKeys.contains(key)) continue;

                // The same minutes × 60 rule that getAllowedTimeForKey applies to a group key.
                int allowed = ConfigManager.getConfig().dimensionAllowedTimes
                        .getOrDefault(group, ConfigManager.getConfig().defaultAllowedTimeMinutes) * 60;
                data.setTime(key, allowed);
                initializedKeys.add(key);
            }

            // Stores the period that was just applied, which is the value getCurrentResetKey
            // returns for the current moment.
            data.setLastResetDay(getCurrentResetKey());
        });
    }

    public static void resetDimension(ServerPlayer player, ResourceLocation dim) {
        player.getCapability(DimensionCapability.PLAYER_DATA).ifPresent(data -> {
            String key = DimensionKeyUtil.getKey(dim);
            int allowed = ConfigManager.getAllowedTime(dim);
            // Refills unconditionally, unlike ensureInitialized, which leaves a present key alone.
            data.setTime(key, allowed);
        });
    }

    public static void resetAllPlayers(MinecraftServer server, ResourceLocation dim) {
        for (ServerPlayer p : server.m_6846_().m_11314_()) {
            resetDimension(p, dim);
        }
    }

    public static long getCurrentResetKey() {
        LocalDateTime now = LocalDateTime.now();
        int resetHour = ConfigManager.getConfig().resetHour;

        // Uses the system default time zone. Example: with resetHour 6, 03:00 on day D returns D-1
        // and 06:00 returns D, so each period runs from resetHour to resetHour. With 0, a period
        // is the calendar day.
        if (now.getHour() < resetHour) {
            return now.minusDays(1).toLocalDate().toEpochDay();
        } else {
            return now.toLocalDate().toEpochDay();
        }
    }

    public static void resetGroup(ServerPlayer player, String group) {
        player.getCapability(DimensionCapability.PLAYER_DATA).ifPresent(data -> {
            String key = DimensionKeyUtil.forGroup(group);

            // Запазваме текущо изразходваното време за всичко, което не е в същата група
            int allowed = ConfigManager.getAllowedTimeForKey(key);
            // Refills the group's shared key to its full allowed seconds.
            data.setTime(key, allowed);
        });
    }
}
