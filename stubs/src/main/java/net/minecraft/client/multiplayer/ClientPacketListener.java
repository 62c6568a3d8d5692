// Stand-in for Minecraft's ClientPacketListener: keeps the tab list by player UUID, no connection.
package net.minecraft.client.multiplayer;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;

public class ClientPacketListener {
    private final Map<UUID, PlayerInfo> playerInfoMap = new LinkedHashMap<>();

    public ClientPacketListener() {
    }

    @Nullable
    public PlayerInfo m_104949_(UUID uuid) { // getPlayerInfo
        return this.playerInfoMap.get(uuid);
    }

    public Collection<PlayerInfo> m_105142_() { // getOnlinePlayers
        return this.playerInfoMap.values();
    }

    public void addPlayerInfo(UUID uuid, PlayerInfo info) {
        this.playerInfoMap.put(uuid, info);
    }
}
