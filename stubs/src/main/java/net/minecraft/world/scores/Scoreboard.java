// Stand-in for Minecraft's Scoreboard: the teams and which team each player name is on.
package net.minecraft.world.scores;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.annotation.Nullable;

public class Scoreboard {
    private final Map<String, PlayerTeam> teamsByName = new LinkedHashMap<>();
    private final Map<String, PlayerTeam> teamsByPlayer = new HashMap<>();

    // getPlayerTeam
    @Nullable
    public PlayerTeam m_83489_(String name) {
        return this.teamsByName.get(name);
    }

    // addPlayerTeam
    public PlayerTeam m_83492_(String name) {
        if (this.teamsByName.containsKey(name)) {
            throw new IllegalArgumentException("A team with the name '" + name + "' already exists!");
        }
        // The game also calls its team-added hook here; this stub notifies nothing.
        PlayerTeam team = new PlayerTeam(this, name);
        this.teamsByName.put(name, team);
        return team;
    }

    // removePlayerTeam
    public void m_83475_(PlayerTeam team) {
        this.teamsByName.remove(team.m_5758_());
        for (String player : team.m_6809_()) {
            this.teamsByPlayer.remove(player);
        }
        team.m_6809_().clear();
    }

    // addPlayerToTeam
    public boolean m_6546_(String player, PlayerTeam team) {
        if (this.m_83500_(player) != null) {
            this.m_83495_(player);
        }
        this.teamsByPlayer.put(player, team);
        return team.m_6809_().add(player);
    }

    // removePlayerFromTeams
    public boolean m_83495_(String player) {
        PlayerTeam team = this.m_83500_(player);
        if (team != null) {
            this.m_6519_(player, team);
            return true;
        }
        return false;
    }

    // removePlayerFromTeam
    public void m_6519_(String player, PlayerTeam team) {
        if (this.m_83500_(player) != team) {
            throw new IllegalStateException("Player is either on another team or not on any team. Cannot remove from team '" + team.m_5758_() + "'.");
        }
        this.teamsByPlayer.remove(player);
        team.m_6809_().remove(player);
    }

    // getPlayersTeam
    @Nullable
    public PlayerTeam m_83500_(String player) {
        return this.teamsByPlayer.get(player);
    }

    // getTeamNames
    public Collection<String> m_83488_() {
        return this.teamsByName.keySet();
    }

    // getPlayerTeams
    public Collection<PlayerTeam> m_83491_() {
        return this.teamsByName.values();
    }
}
