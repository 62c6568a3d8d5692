/*
 * Forge event handlers that limit how long each player may spend in configured dimensions, with
 * per-player times kept in a capability. Every 20 ticks per player, the tick handler applies a
 * daily reset, charges one unit to each applicable time key, warns once when a key runs out and
 * sends the player out of restricted dimensions. Changing dimension refuses entry when no time is
 * left and starts ON_ENTER timers. A clone after death copies the capability data, and a respawn
 * without a respawn point uses the same fallback teleport.
 */
package net.dorlavio.cubelia.world.dimension.restriction;

import java.time.LocalDateTime;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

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
import net.minecraft.world.level.Level;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class DimensionHandler {
    private static final Map<UUID, Integer> tickCounters = new HashMap<>();
    /**
     * Keys whose run-out message each player has already received, so the message goes out once
     * per run-out.
     */
    private static final Map<UUID, Set<String>> warnedKeys = new HashMap<>();

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // PlayerTickEvent fires at both START and END of a tick; handling only END counts each
        // tick once.
        if (event.phase != TickEvent.Phase.END) return;
        if (event.player.m_9236_().f_46443_) return;
        if (!(event.player instanceof ServerPlayer player)) return;
        // 每 20 tick 处理一次
        UUID playerId = player.m_20148_();
        // A counter at 19 becomes 20 here, so the pass runs and the counter is stored as 0; that
        // gives one pass per 20 ticks.
        int ticks = tickCounters.getOrDefault(playerId, 0) + 1;
        if (ticks < 20) {
            tickCounters.put(playerId, ticks);
            return;
        }
        tickCounters.put(playerId, 0);

        // 通过 getCapability 获取玩家数据
        player.getCapability(DimensionCapability.PLAYER_DATA).ifPresent(capability -> {
            PlayerDimensionData data = (PlayerDimensionData) capability;

            // The reset key is an epoch day. A stored -1 only records the current day, while any
            // other mismatch resets the player's times and notifies them.
            long resetKey = getCurrentResetKey();
            boolean firstInit = data.getLastResetDay() == -1;
            boolean newDay = data.getLastResetDay() != resetKey;

            if (firstInit) {
                data.setLastResetDay(resetKey);
            } else if (newDay) {
                TimeManager.resetPlayer(player);
                player.m_213846_(Component.m_237115_("events.cubelia.dimension_daily_reset"));
            }

            // The daily reset above runs even when restriction is disabled; only the charging
            // below is skipped.
            if (!ConfigManager.isEnabled()) return;

            ResourceLocation currentDim = player.m_9236_().m_46472_().m_135782_();

            for (String key : data.getAllKeys()) {
                TimeMode mode = ConfigManager.getTimeModeFromKey(key);

                int remaining;
                // IN_DIMENSION keys are charged only while the player is in the matching
                // dimension, and they are initialized before time is consumed.
                if (mode == TimeMode.IN_DIMENSION) {
                    String currentKey = DimensionKeyUtil.getKey(currentDim);
                    if (!key.equals(currentKey)) {
                        continue; // 跳过非当前维度
                    }
                    TimeManager.ensureInitialized(player, currentDim);
                    remaining = TimeManager.consumeTime(player, currentDim, 1);
                } else {
                    // Other modes are charged wherever the player is, but only while their key is
                    // active.
                    if (!data.isActive(key)) continue; // 进入离开类型是激活状态
                    ResourceLocation dimForKey;
                    // TimeManager works per dimension, so a group key is charged through the first
                    // dimension listed for its group; a group with no dimensions is skipped.
                    if (DimensionKeyUtil.isGroupKey(key)) {
                        String group = DimensionKeyUtil.getGroupFromKey(key);
                        List<String> dims = ConfigManager.getGroupDimensions(group);
                        if (dims.isEmpty()) continue;
                        dimForKey = new ResourceLocation(dims.get(0));
                    } else {
                        dimForKey = new ResourceLocation(key);
                    }
                    TimeManager.ensureInitialized(player, dimForKey);
                    remaining = TimeManager.consumeTime(player, dimForKey, 1);
                }

                Set<String> warned = getWarnedSet(player.m_20148_());
                ResourceLocation dim = player.m_9236_().m_46472_().m_135782_();
                // The message is sent only while the player is in a restricted dimension, but the
                // key is recorded as warned either way. Each pass that finds the key exhausted
                // sends the player out of a restricted dimension and clears all active keys.
                if (remaining <= 0) {
                    if (!warned.contains(key)) {
                        if (ConfigManager.isRestricted(dim)) {
                            player.m_213846_(Component.m_237115_("events.cubelia.dimension_time_exceeded"));
                        }
                        warned.add(key);
                    }
                    if (ConfigManager.isRestricted(dim)) teleportToMain(player);
                    data.clearActive();
                } else {
                    warned.remove(key);
                }
            }
        });
    }

    /**
     * Tries three destinations in order and uses the first one whose level exists: the player's
     * respawn point unless its dimension is restricted, then the WorldSpawnManager position when
     * both its parts are set, then the overworld spawn. If none of these levels exists, the player
     * stays where they are.
     */
    private void teleportToMain(ServerPlayer player) {
        // 首先检查是否有自定义重生点
        BlockPos respawnPos = player.m_8961_();
        ResourceKey<Level> respawnDim = player.m_8963_();
        if (respawnPos != null && !ConfigManager.isRestricted(respawnDim.m_135782_())) {
            ServerLevel level = player.m_20194_().m_129880_(respawnDim);
            if (level != null) {
                player.m_8999_(level,respawnPos.m_123341_(),respawnPos.m_123342_(),respawnPos.m_123343_(),0,0);
                return;
            }
        }

        // 其次使用世界出生点
        ResourceLocation dimId = WorldSpawnManager.getDimension();
        BlockPos pos = WorldSpawnManager.getPos();
        if (dimId != null && pos != null) {
            ServerLevel level = player.m_20194_().m_129880_(ResourceKey.m_135785_(Registries.f_256858_, dimId));
            if (level != null) {
                player.m_8999_(level,pos.m_123341_(),pos.m_123342_(),pos.m_123343_(),0,0);
                return;
            }
        }

        // 最后回退到主世界
        ServerLevel overworld = player.m_20194_().m_129880_(Level.f_46428_);
        if (overworld != null) {
            BlockPos spawn = overworld.m_220360_();
            player.m_8999_(overworld,spawn.m_123341_(),spawn.m_123342_(),spawn.m_123343_(),0,0);
        }
    }


    @SubscribeEvent
    public void onChangeDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
        // Entry is checked only when restriction is enabled and entry prevention is on; with
        // either one off, ON_ENTER timers are not started here either.
        if (!(event.getEntity() instanceof ServerPlayer player)) return;
        if (!ConfigManager.isEnabled()) return;
        if (!ConfigManager.preventEntry()) return;

        ResourceLocation dim = player.m_9236_().m_46472_().m_135782_();
        if (!ConfigManager.isRestricted(dim)) return;

        String key = DimensionKeyUtil.getKey(dim);
        // Without the capability, the time reads as 0 and entry is refused.
        int remaining = player.getCapability(DimensionCapability.PLAYER_DATA).map(data ->
            ((PlayerDimensionData)data).getTime(key)).orElse(0);

        if (remaining <= 0) {
            player.m_213846_(Component.m_237115_("events.cubelia.dimension_cannot_enter"));
            teleportToMain(player);
        }
        // 激活维度计时
        TimeMode mode = ConfigManager.getTimeModeFromKey(key);
        player.getCapability(DimensionCapability.PLAYER_DATA).ifPresent(capability -> {
            PlayerDimensionData data = (PlayerDimensionData) capability;
            if (mode == TimeMode.ON_ENTER) {
                // 进入时开始计时的模式，激活计时
                data.activate(key);
            }
        });
    }


    @SubscribeEvent
    public void onRespawn(PlayerEvent.PlayerRespawnEvent event) {
        if (!(event.getEntity() instanceof ServerPlayer player)) return;

        // With no respawn point, teleportToMain starts from its second choice, the
        // WorldSpawnManager position.
        if(player.m_8961_()==null){
            teleportToMain(player);
        }
    }

    @SubscribeEvent
    public void onClone(PlayerEvent.Clone event) {
        if (!(event.getEntity() instanceof ServerPlayer newPlayer)) return;
        if (!event.isWasDeath()) return;

        // The dead player's capabilities are revived so they can be read, copied through an NBT
        // round trip, then invalidated again. Clones that are not caused by death are ignored.
        event.getOriginal().reviveCaps();
        event.getOriginal().getCapability(DimensionCapability.PLAYER_DATA).ifPresent(oldData ->
            newPlayer.getCapability(DimensionCapability.PLAYER_DATA).ifPresent(newData ->
                newData.deserializeNBT(((PlayerDimensionData)oldData).serializeNBT())
            )
        );
        event.getOriginal().invalidateCaps();
    }

    /**
     * Days start at the configured resetHour in the server's local time. With resetHour 4, 03:30
     * on day D yields D-1 and 04:00 yields D, so the key changes once a day, at 04:00.
     */
    private long getCurrentResetKey() {
        LocalDateTime now = LocalDateTime.now();
        int resetHour = ConfigManager.getConfig().resetHour;
        if (now.getHour() < resetHour) {
            return now.minusDays(1).toLocalDate().toEpochDay();
        } else {
            return now.toLocalDate().toEpochDay();
        }
    }

    private static Set<String> getWarnedSet(UUID id) {
        return warnedKeys.computeIfAbsent(id, k -> new HashSet<>());
    }
}
