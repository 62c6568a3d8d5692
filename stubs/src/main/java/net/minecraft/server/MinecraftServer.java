// Stand-in for Minecraft's MinecraftServer: levels by key, players, commands, scoreboard, game rules, ticks.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.annotation.Nullable;
import net.minecraft.commands.Commands;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelSettings;
import net.minecraft.world.scores.Scoreboard;

public class MinecraftServer {
    /**
     * Minecraft's demo settings are a real LevelSettings; here the field is null.
     */
    public static final LevelSettings f_129743_ = null; // DEMO_SETTINGS (no demo worlds here)

    private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    private final PlayerList playerList;
    private final Commands commands;
    private final Scoreboard scoreboard = new Scoreboard();
    private final GameRules gameRules = new GameRules();
    private final RegistryAccess.Frozen registryAccess;
    private int tickCount;

    public MinecraftServer() {
        this.playerList = new PlayerList(this);
        this.commands = new Commands();
        this.registryAccess = createRegistryAccess();
    }

    private static RegistryAccess.Frozen createRegistryAccess() {
        List<Registry<?>> registries = new ArrayList<>();
        BuiltInRegistries.f_257047_.m_123024_().forEach(registries::add);
        registries.add(new MappedRegistry<>(Registries.f_256787_));
        registries.add(new MappedRegistry<>(Registries.f_256862_));
        registries.add(new MappedRegistry<>(Registries.f_256952_));
        registries.add(new MappedRegistry<>(Registries.f_256911_));
        registries.add(new MappedRegistry<>(Registries.f_256988_));
        registries.add(new MappedRegistry<>(Registries.f_257003_));
        registries.add(new MappedRegistry<>(Registries.f_256932_));
        registries.add(new MappedRegistry<>(Registries.f_268580_));
        registries.add(new MappedRegistry<>(Registries.f_266076_));
        registries.add(new MappedRegistry<>(Registries.f_266063_));
        return new RegistryAccess.ImmutableRegistryAccess(registries).m_203557_();
    }

    // Adds a level under its dimension key (the host does this at start).
    public void addLevel(ResourceKey<Level> key, ServerLevel level) {
        this.levels.put(key, level);
    }

    // One server tick: advances the tick count (the host posts the tick events around it).
    public void tick() {
        // Only the count changes here; Minecraft's server tick also ticks every level, so each
        // ServerLevel must be ticked by its caller.
        this.tickCount++;
    }

    // overworld
    public ServerLevel m_129783_() {
        return this.levels.get(Level.f_46428_);
    }

    // levelKeys
    public Set<ResourceKey<Level>> m_129784_() {
        return Collections.unmodifiableSet(this.levels.keySet());
    }

    // getAllLevels
    public Iterable<ServerLevel> m_129785_() {
        return Collections.unmodifiableCollection(this.levels.values());
    }

    // getLevel
    @Nullable
    public ServerLevel m_129880_(ResourceKey<Level> key) {
        return this.levels.get(key);
    }

    // getScoreboard
    public Scoreboard m_129896_() {
        return this.scoreboard;
    }

    // getGameRules
    public GameRules m_129900_() {
        return this.gameRules;
    }

    // getPlayerList
    public PlayerList m_6846_() {
        return this.playerList;
    }

    // getCommands
    public Commands m_129892_() {
        return this.commands;
    }

    // getTickCount
    public int m_129921_() {
        return this.tickCount;
    }

    // registryAccess
    public RegistryAccess.Frozen m_206579_() {
        return this.registryAccess;
    }
}
