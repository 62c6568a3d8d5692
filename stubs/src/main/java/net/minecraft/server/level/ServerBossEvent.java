// Stand-in for Minecraft's ServerBossEvent: a boss bar with the set of players it is shown to.
package net.minecraft.server.level;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.world.BossEvent;

public class ServerBossEvent extends BossEvent {
    private final Set<ServerPlayer> players = new LinkedHashSet<>();
    private boolean visible = true;

    public ServerBossEvent(Component name, BossBarColor color, BossBarOverlay overlay) {
        super(UUID.randomUUID(), name, color, overlay);
    }

    // addPlayer(player): the player is sent the bar (the stand-in sends the bar itself as the packet)
    public void m_6543_(ServerPlayer player) {
        // Unlike Minecraft, this sends a hidden bar too, and removing a player sends nothing.
        if (this.players.add(player)) player.sendPacket(this);
    }

    // removePlayer(player)
    public void m_6539_(ServerPlayer player) {
        this.players.remove(player);
    }

    // removeAllPlayers()
    public void m_7706_() {
        this.players.clear();
    }

    // getPlayers()
    public Collection<ServerPlayer> m_8324_() {
        return Collections.unmodifiableSet(this.players);
    }

    // isVisible()
    public boolean m_8323_() {
        return this.visible;
    }

    // setVisible(visible)
    public void m_8321_(boolean visible) {
        this.visible = visible;
    }
}
