/*
 * Carries a list of GameruleEntry records as a packet body. The constructor freezes the list,
 * encode writes a count followed by eight fields per entry, and decode reads the same fields back
 * in the same order to rebuild the entries and a new packet. The format has no field tags, so
 * encode and decode must always change together.
 */
package net.dorlavio.cubelia.registry.cst.gamerule_editor.network.packet;

import java.util.ArrayList;
import java.util.List;

import net.dorlavio.cubelia.registry.cst.gamerule_editor.common.gamerule.GameruleEntry;
import net.dorlavio.cubelia.registry.cst.gamerule_editor.common.gamerule.GamerulePermission;
import net.dorlavio.cubelia.registry.cst.gamerule_editor.common.gamerule.GameruleValueType;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.level.GameRules;

/**
 * Server → Client: snapshot des entrées de gamerules, chacune avec sa
 * permission.
 */
public class SyncGamerulesPacket {

    private final List<GameruleEntry> entries;

    public SyncGamerulesPacket(List<GameruleEntry> entries) {
        // List.copyOf gives an unmodifiable copy, so later changes to the caller's list do not
        // reach the packet. It throws NullPointerException on a null list or a null element.
        this.entries = List.copyOf(entries);
    }

    public List<GameruleEntry> entries() {
        return entries;
    }

    public static void encode(SyncGamerulesPacket packet, FriendlyByteBuf buf) {
        buf.m_130130_(packet.entries.size());
        for (GameruleEntry entry : packet.entries) {
            buf.m_130070_(entry.id());
            buf.m_130070_(entry.translationKey());
            buf.m_130070_(entry.descriptionKey());
            buf.m_130070_(entry.category().name());
            buf.m_130070_(entry.owningMod());
            buf.m_130068_(entry.valueType());
            buf.m_130070_(entry.value());
            buf.m_130068_(entry.permission());
        }
    }

    public static SyncGamerulesPacket decode(FriendlyByteBuf buf) {
        // The count read here sizes the list up front. A count of 0 yields an empty packet.
        int size = buf.m_130242_();
        List<GameruleEntry> entries = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            String id = buf.m_130277_();
            String translationKey = buf.m_130277_();
            String descriptionKey = buf.m_130277_();
            // valueOf needs the exact constant name that encode wrote. An unknown name throws
            // IllegalArgumentException and aborts decoding.
            GameRules.Category category = GameRules.Category.valueOf(buf.m_130277_());
            String owningMod = buf.m_130277_();
            GameruleValueType valueType = buf.m_130066_(GameruleValueType.class);
            String value = buf.m_130277_();
            GamerulePermission permission = buf.m_130066_(GamerulePermission.class);
            entries.add(new GameruleEntry(
                    id, translationKey, descriptionKey,
                    category, owningMod, valueType, value, permission));
        }
        return new SyncGamerulesPacket(entries);
    }
}
