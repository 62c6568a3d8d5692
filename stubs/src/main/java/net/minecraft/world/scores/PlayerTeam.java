// Stand-in for Minecraft's PlayerTeam: a scoreboard team with its members, prefix and suffix.
package net.minecraft.world.scores;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;
import javax.annotation.Nullable;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;

public class PlayerTeam extends Team {
    private final Scoreboard scoreboard;
    private final String name;
    private final Set<String> players = new LinkedHashSet<>();
    private Component displayName;
    private Component playerPrefix = Component.m_237119_();
    private Component playerSuffix = Component.m_237119_();

    public PlayerTeam(Scoreboard scoreboard, String name) {
        this.scoreboard = scoreboard;
        this.name = name;
        this.displayName = Component.m_237113_(name);
    }

    // getScoreboard
    public Scoreboard m_288209_() {
        return this.scoreboard;
    }

    @Override
    public String m_5758_() {
        return this.name;
    }

    // getDisplayName
    public Component m_83364_() {
        return this.displayName;
    }

    // setDisplayName
    public void m_83353_(Component displayName) {
        // Accepts null and notifies nothing; Minecraft rejects a null name and tells the
        // scoreboard the team changed.
        this.displayName = displayName;
    }

    // setPlayerPrefix
    public void m_83360_(@Nullable Component prefix) {
        this.playerPrefix = prefix == null ? Component.m_237119_() : prefix;
    }

    // getPlayerPrefix
    public Component m_83370_() {
        return this.playerPrefix;
    }

    // setPlayerSuffix
    public void m_83365_(@Nullable Component suffix) {
        this.playerSuffix = suffix == null ? Component.m_237119_() : suffix;
    }

    // getPlayerSuffix
    public Component m_83371_() {
        return this.playerSuffix;
    }

    @Override
    public Collection<String> m_6809_() {
        return this.players;
    }

    @Override
    public MutableComponent m_6870_(Component name) {
        // Applies no team colour, unlike Minecraft, which styles the result with the team's
        // colour.
        return Component.m_237119_().m_7220_(this.playerPrefix).m_7220_(name).m_7220_(this.playerSuffix);
    }

    // formatNameForTeam
    public static MutableComponent m_83348_(@Nullable Team team, Component name) {
        return team == null ? name.m_6881_() : team.m_6870_(name);
    }
}
