/*
 * Enforces per-dimension time allowances and void-death handling for server players through Forge
 * event handlers. Every 20 player ticks the handler checks the daily reset stamp, then spends one
 * unit from each tracked key, and sends players to a spawn when an allowance runs out while they
 * are in a restricted dimension. Entering a restricted dimension with no time left also sends them
 * back, and ON_ENTER keys start counting on entry. A void death sets a flag that the clone handler
 * copies to the new player before the respawn handler reads it and moves them to the configured
 * dungeon.
 */
package net.dorlavio.cubelia.world.dimension.restriction;

import java.time.LocalDateTime;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.dorlavio.cubelia.config.CubeliaConfig;
import net.dorlavio.cubelia.world.dimension.restriction.config.ConfigManager;
import net.dorlavio.cubelia.world.dimension.restriction.utils.DimensionCapability;
import net.dorlavio.cubelia.world.dimension.restriction.utils.DimensionKeyUtil;
import net.dorlavio.cubelia.world.dimension.restriction.utils.PlayerDimensionData;
import net.dorlavio.cubelia.world.dimension.restriction.utils.TimeManager;
import net.dorlavio.cubelia.world.dimension.restriction.utils.TimeMode;
import net.dorlavio.cubelia.world.dimension.spawn.WorldSpawnManager;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class DimensionHandler {

    /**
     * Per-player count of ticks since the last check; it is reset to 0 on the 20th tick, so the
     * body runs about once a second at the normal 20 ticks per second.
     */
    private static final Map<UUID, Integer> tickCounters = new HashMap<>();
    /**
     * Keys already handled as out of time, so the time-exceeded message goes out once per run-out
     * instead of every second.
     */
    private static final Map<UUID, Set<String>> warnedKeys = new HashMap<>();

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Only the END phase on the server side continues, so each tick counts once and client
        // copies of the player never touch the shared maps.
        if (event.phase != TickEvent.Phase.END || event.player.m_9236_().f_46443_) return;
        if (!(event.player instanceof ServerPlayer player)) return;

        UUID playerId = player.m_20148_();
        // Example: a counter at 19 becomes 20, passes the check and is stored as 0; for values 0
        // to 18 the handler stores the increment and returns early.
        int ticks = tickCounters.getOrDefault(playerId, 0) + 1;
        if (ticks < 20) {
            tickCounters.put(playerId, ticks);
            return;
        }
        tickCounters.put(playerId, 0);

        player.getCapability(DimensionCapability.PLAYER_DATA).ifPresent(capability -> {
            PlayerDimensionData data = (PlayerDimensionData) capability;

            long resetKey = getCurrentResetKey();
            // A value of -1 marks data that has never been stamped; the first stamp seeds the
            // allowances as the daily reset does, without the message.
            boolean firstInit = data.getLastResetDay() == -1;
            // The reset key is an epoch day, so any difference from the stored value counts as a
            // new day; -1 differs too, which is why firstInit is tested first to skip the message.
            boolean newDay = data.getLastResetDay() != resetKey;

            if (firstInit) {
                TimeManager.resetPlayer(player);
            } else if (newDay) {
                TimeManager.resetPlayer(player);
                player.m_213846_(Component.m_237115_("events.cubelia.dimension_daily_reset"));
            }

            // Resets still run when the feature is disabled; only the spending and enforcement
            // below are skipped.
            if (!ConfigManager.isEnabled()) return;

            ResourceLocation currentDim = player.m_9236_().m_46472_().m_135782_();
            for (String key : data.getAllKeys()) {
                TimeMode mode = ConfigManager.getTimeModeFromKey(key);

                int remaining;
                // IN_DIMENSION keys spend only when the key of the player's current dimension
                // equals this key; any other key is skipped on this pass.
                if (mode == TimeMode.IN_DIMENSION) {
                    String currentKey = DimensionKeyUtil.getKey(currentDim);
                    if (!key.equals(currentKey)) continue;
                    TimeManager.ensureInitialized(player, currentDim);
                    remaining = TimeManager.consumeTime(player, currentDim, 1);
                } else {
                    // Other modes spend only while the key is active, which onChangeDimension sets
                    // for ON_ENTER keys.
                    if (!data.isActive(key)) continue;
                    ResourceLocation dimForKey;

                    if (DimensionKeyUtil.isGroupKey(key)) {
                        String group = DimensionKeyUtil.getGroupFromKey(key);
                        List<String> dims = ConfigManager.getGroupDimensions(group);
                        if (dims.isEmpty()) continue;
                        // A group key names no single dimension, so the first configured dimension
                        // is passed to TimeManager; an empty group is skipped.
                        dimForKey = new ResourceLocation(dims.get(0)); // Fallback pour initialisation
                    } else {
                        dimForKey = new ResourceLocation(key);
                    }

                    TimeManager.ensureInitialized(player, dimForKey);
                    remaining = TimeManager.consumeTime(player, dimForKey, 1);
                }

                Set<String> warned = getWarnedSet(player.m_20148_());
                // The current dimension is checked, not the key's, so an exhausted key only sends
                // the player away while they stand in a restricted dimension.
                ResourceLocation dim = player.m_9236_().m_46472_().m_135782_();

                // Si le joueur n'a plus de temps
                if (remaining <= 0) {
                    // The key is marked warned even when no message is sent, so a later run-out
                    // inside a restricted dimension still teleports but stays silent.
                    if (!warned.contains(key)) {
                        if (ConfigManager.isRestricted(dim)) {
                            player.m_213846_(Component.m_237115_("events.cubelia.dimension_time_exceeded"));
                        }
                        warned.add(key);
                    }
                    if(ConfigManager.isRestricted(dim)) {
                        teleportToMain(player);
                    }
                    data.clearActive();
                }
                // Temps encore disponible
                else {
                    // Once time is available again, for example after the daily reset, the key can
                    // be warned and enforced anew.
                    warned.remove(key);
                }
            }
        });
    }

    /**
     * Tries three destinations in order: the respawn point if set and its dimension is
     * unrestricted and loaded, then the configured world spawn, then the overworld shared spawn;
     * if none loads, the player stays put.
     */
    private void teleportToMain(ServerPlayer player) {
        BlockPos respawnPos = player.m_8961_();
        ResourceKey<Level> respawnDim = player.m_8963_();

        // The respawn dimension may not be loaded or may be restricted, in which case the next
        // fallback is used.
        if (respawnPos != null && !ConfigManager.isRestricted(respawnDim.m_135782_())) {
            ServerLevel level = player.m_20194_().m_129880_(respawnDim);
            if (level != null) {
                // Adding 0.5 to x and z centres the player on the block and 1 to y puts them on
                // top of it: a point at (10, 64, -3) gives 10.5, 65, -2.5.
                player.m_8999_(
                        level,
                        respawnPos.m_123341_() + 0.5,
                        respawnPos.m_123342_() + 1,
                        respawnPos.m_123343_() + 0.5,
                        0.0F,
                        0.0F
                );
                return;
            }
        }

        // Fallback sur le spawn de la config si pas de lit
        ResourceLocation dimId = WorldSpawnManager.getDimension();
        BlockPos pos = WorldSpawnManager.getPos();

        if (dimId != null && pos != null) {
            ServerLevel level = player.m_20194_().m_129880_(ResourceKey.m_135785_(Registries.f_256858_, dimId));
            if (level != null) {
                player.m_8999_(
                        level,
                        pos.m_123341_() + 0.5,
                        pos.m_123342_() + 1,
                        pos.m_123343_() + 0.5,
                        0.0F,
                        0.0F
                );
                return;
            }
        }

        // Fallback ultime : spawn par défaut de l'Overworld
        ServerLevel overworld = player.m_20194_().m_129880_(Level.f_46428_);
        if (overworld != null) {
            BlockPos spawn = overworld.m_220360_();
            player.m_8999_(
                    overworld,
                    spawn.m_123341_() + 0.5,
                    spawn.m_123342_() + 1,
                    spawn.m_123343_() + 0.5,
                    0.0F,
                    0.0F
            );
        }
    }

    /**
     * Moves a player to the configured dungeon point with its yaw and pitch, then clears motion
     * and fall distance so speed and fall damage from the void fall do not carry over.
     */
    private void teleportToVoidDungeon(ServerPlayer player) {
        // The config string has to form a valid resource location; an unloaded dimension falls
        // back to teleportToMain.
        ResourceLocation dimId = new ResourceLocation(CubeliaConfig.world.VOID_DUNGEON_DIMENSION.get());
        ResourceKey<Level> dimensionKey = ResourceKey.m_135785_(Registries.f_256858_, dimId);
        ServerLevel targetLevel = player.m_20194_().m_129880_(dimensionKey);

        if (targetLevel == null) {
            teleportToMain(player); // fallback
            // The player has already been sent to the main spawn, so nothing more is done here.
            return;
        }

        double x = CubeliaConfig.world.VOID_DUNGEON_X.get();
        double y = CubeliaConfig.world.VOID_DUNGEON_Y.get();
        double z = CubeliaConfig.world.VOID_DUNGEON_Z.get();
        float yaw = CubeliaConfig.world.VOID_DUNGEON_YAW.get().floatValue();
        float pitch = CubeliaConfig.world.VOID_DUNGEON_PITCH.get().floatValue();

        player.m_8999_(targetLevel, x + 0.5, y + 1.0, z + 0.5, yaw, pitch);
        player.m_20256_(Vec3.f_82478_);
        player.f_19789_ = 0;
    }

    @SubscribeEvent
    public void onChangeDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
        if (!(event.getEntity() instanceof ServerPlayer player)) return;
        if (!ConfigManager.isEnabled() || !ConfigManager.preventEntry()) return;

        ResourceLocation dim = player.m_9236_().m_46472_().m_135782_();
        if (!ConfigManager.isRestricted(dim)) return;

        String key = DimensionKeyUtil.getKey(dim);

        // A player without the capability counts as having 0 remaining and is refused.
        int remaining = player.getCapability(DimensionCapability.PLAYER_DATA)
                .map(capability -> {
                    PlayerDimensionData data = (PlayerDimensionData) capability;
                    return data.getTime(key);
                })
                .orElse(0);

        // Si aucun temps restant, renvoyer le joueur au spawn
        if (remaining <= 0) {
            player.m_213846_(Component.m_237115_("events.cubelia.dimension_cannot_enter"));
            teleportToMain(player);
        }

        TimeMode mode = ConfigManager.getTimeModeFromKey(key);

        player.getCapability(DimensionCapability.PLAYER_DATA).ifPresent(capability -> {
            PlayerDimensionData data = (PlayerDimensionData) capability;
            if (mode == TimeMode.ON_ENTER) {
                data.activate(key);
            }
        });
    }

    @SubscribeEvent
    public void onPlayerDeath(LivingDeathEvent event) {
        if (!(event.getEntity() instanceof ServerPlayer player)) return;
        if (!CubeliaConfig.world.ENABLE_VOID_DUNGEON.get()) return;

        DamageSource source = event.getSource();
        // Counts as a void death when the damage is falling out of the world or the player is at
        // least 10 blocks below the minimum build height; with a minimum of -64 that means y <=
        // -74.
        boolean isVoidDeath = source.m_276093_(DamageTypes.f_268724_) || player.m_20186_() <= player.m_9236_().m_141937_() - 10;
        if (isVoidDeath) {
            player.getCapability(DimensionCapability.PLAYER_DATA).ifPresent(capability -> {
                PlayerDimensionData data = (PlayerDimensionData) capability;
                data.setDiedFromVoid(true);
            });
        }
    }

    @SubscribeEvent
    public void onRespawn(PlayerEvent.PlayerRespawnEvent event) {
        if (!(event.getEntity() instanceof ServerPlayer player)) return;

        player.getCapability(DimensionCapability.PLAYER_DATA).ifPresent(capability -> {
            PlayerDimensionData data = (PlayerDimensionData) capability;

            // The flag is cleared before teleporting, so one void death leads to one dungeon trip.
            if (data.diedFromVoid()) {
                data.setDiedFromVoid(false);
                teleportToVoidDungeon(player);
            } else {
                // With no respawn point, teleportToMain skips its first step and uses the
                // configured spawn or the overworld spawn.
                if (player.m_8961_() == null) {
                    teleportToMain(player);
                }
            }
        });
    }

    @SubscribeEvent
    public void onClone(PlayerEvent.Clone event) {
        if (!(event.getEntity() instanceof ServerPlayer newPlayer)) return;
        // Only deaths copy data here; other clones, such as returning from the End, are skipped.
        if (!event.isWasDeath()) return;

        // L’ancien joueur pour accéder aux Capabilities
        event.getOriginal().reviveCaps();

        // Reading the old player works only because its capabilities were revived just above; the
        // NBT round trip carries the void-death flag that onRespawn reads next.
        event.getOriginal().getCapability(DimensionCapability.PLAYER_DATA).ifPresent(oldCapability -> {
            PlayerDimensionData oldData = (PlayerDimensionData) oldCapability;

            newPlayer.getCapability(DimensionCapability.PLAYER_DATA).ifPresent(newCapability -> {
                PlayerDimensionData newData = (PlayerDimensionData) newCapability;

                // Copie complète des données via sérialisation
                newData.deserializeNBT(oldData.serializeNBT());
            });
        });

        event.getOriginal().invalidateCaps();
    }

    /**
     * Returns the epoch day on which the current reset period began: with resetHour 6, 04:00 on
     * day D gives D-1 and 06:00 gives D, so resets fall at 06:00 local time.
     */
    private long getCurrentResetKey() {
        LocalDateTime now = LocalDateTime.now();
        int resetHour = ConfigManager.getConfig().resetHour;
        if (now.getHour() < resetHour) {
            return now.minusDays(1).toLocalDate().toEpochDay();
        }
        return now.toLocalDate().toEpochDay();
    }

    private static Set<String> getWarnedSet(UUID id) {
        // Creates the set on first use, so callers always get a live set to add keys to and remove
        // them from.
        return warnedKeys.computeIfAbsent(id, k -> new HashSet<>());
    }
}
