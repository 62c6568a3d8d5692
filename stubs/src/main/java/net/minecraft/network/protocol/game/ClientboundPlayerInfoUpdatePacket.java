// Stand-in for Minecraft's ClientboundPlayerInfoUpdatePacket: tab-list updates for players.
package net.minecraft.network.protocol.game;

import java.util.EnumSet;
import java.util.List;
import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.server.level.ServerPlayer;

public class ClientboundPlayerInfoUpdatePacket implements Packet<ClientGamePacketListener> {
    private final EnumSet<ClientboundPlayerInfoUpdatePacket.Action> actions;
    private final List<ClientboundPlayerInfoUpdatePacket.Entry> entries;

    public ClientboundPlayerInfoUpdatePacket(ClientboundPlayerInfoUpdatePacket.Action action, ServerPlayer player) {
        this.actions = EnumSet.of(action);
        this.entries = List.of(new ClientboundPlayerInfoUpdatePacket.Entry(player.m_20148_(), player.m_5446_()));
    }

    public EnumSet<ClientboundPlayerInfoUpdatePacket.Action> actions() {
        return this.actions;
    }

    public List<ClientboundPlayerInfoUpdatePacket.Entry> entries() {
        return this.entries;
    }

    @Override
    public void m_5779_(FriendlyByteBuf buf) {
        // Here the actions go out as a count plus each enum, and entries as their id and plain
        // name text; Minecraft writes the actions as a bit set and, per entry, only the fields
        // those actions need.
        buf.m_130130_(this.actions.size());
        for (ClientboundPlayerInfoUpdatePacket.Action action : this.actions) {
            buf.m_130068_(action);
        }
        buf.m_130130_(this.entries.size());
        for (ClientboundPlayerInfoUpdatePacket.Entry entry : this.entries) {
            buf.m_130077_(entry.profileId());
            buf.m_130070_(entry.displayName() == null ? "" : entry.displayName().getString());
        }
    }

    public enum Action {
        ADD_PLAYER,
        INITIALIZE_CHAT,
        UPDATE_GAME_MODE,
        UPDATE_LISTED,
        UPDATE_LATENCY,
        UPDATE_DISPLAY_NAME
    }

    public record Entry(UUID profileId, @Nullable Component displayName) {
    }
}
