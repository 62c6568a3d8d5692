/*
 * Applies a client's gamerule edit on the server and broadcasts the result. handle queues the work
 * and marks the packet handled. The queued task silently drops the request unless a sender exists,
 * passes m_20310_(2), names a known rule, and sends text that fits the rule's type. Only then does
 * it set the value and call GameruleSyncManager.syncToAll.
 */
package net.dorlavio.cubelia.registry.cst.gamerule_editor.network.handler;

import java.util.function.Supplier;

import net.dorlavio.cubelia.registry.cst.gamerule_editor.network.packet.EditGamerulePacket;
import net.dorlavio.cubelia.registry.cst.gamerule_editor.server.sync.GameruleSyncManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.GameRules;
import net.minecraftforge.network.NetworkEvent;

public final class EditGamerulePacketHandler {

    private EditGamerulePacketHandler() {
    }

    public static void handle(EditGamerulePacket msg, Supplier<NetworkEvent.Context> ctxSupplier) {
        NetworkEvent.Context ctx = ctxSupplier.get();

        ctx.enqueueWork(() -> {
            ServerPlayer player = ctx.getSender();
            // With no sending player there is nothing to check permissions against, so the edit is
            // dropped.
            if (player == null) return;
            if (!player.m_20310_(2)) return;

            MinecraftServer server = player.f_8924_;
            GameRules rules = server.m_129900_();

            // findKey visits every registered rule, and an unknown id yields null, which ends the
            // task here.
            GameRules.Key<?> rawKey = findKey(msg.id());
            if (rawKey == null) return;

            GameRules.Value<?> rawValue = rules.m_46170_(rawKey);

            if (rawValue instanceof GameRules.BooleanValue boolRule) {

                // Only the words true or false in any case are accepted, so "1" or "yes" are
                // ignored rather than read as false by parseBoolean.
                if (msg.value().equalsIgnoreCase("true") || msg.value().equalsIgnoreCase("false")) {
                    boolean newValue = Boolean.parseBoolean(msg.value());
                    boolRule.m_46246_(newValue, server);
                    // Clients are synced only after a value has been set, so rejected input sends
                    // them nothing.
                    GameruleSyncManager.syncToAll(server);
                }

            } else if (rawValue instanceof GameRules.IntegerValue intRule) {
                // Text such as "12abc", or numbers beyond the int range, throw and are swallowed,
                // which leaves the rule and the clients untouched.
                try {
                    int newValue = Integer.parseInt(msg.value());
                    intRule.m_151489_(newValue, server);
                    GameruleSyncManager.syncToAll(server);

                } catch (NumberFormatException ignored) {
                }
            }
        });

        // This is set right after queueing, so the packet counts as handled even if the queued
        // edit is later rejected.
        ctx.setPacketHandled(true);
    }

    private static GameRules.Key<?> findKey(String id) {
        // A one-element array lets the anonymous visitor store the match, because captured locals
        // must be effectively final.
        final GameRules.Key<?>[] result = new GameRules.Key<?>[1];

        GameRules.m_46164_(new GameRules.GameRuleTypeVisitor() {

            @Override
            public <T extends GameRules.Value<T>> void m_6889_(
                    GameRules.Key<T> key,
                    GameRules.Type<T> type
            ) {
                // There is no early stop, so if two keys shared an id, the last one visited would
                // be returned.
                if (key.m_46328_().equals(id)) {
                    result[0] = key;
                }
            }
        });

        return result[0];
    }
}
