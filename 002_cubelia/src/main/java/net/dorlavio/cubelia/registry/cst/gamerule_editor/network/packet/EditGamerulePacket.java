/*
 * Carries a gamerule id and its new value as two strings; decode must read them in the order
 * encode writes them, id first, then value.
 */
package net.dorlavio.cubelia.registry.cst.gamerule_editor.network.packet;

import net.minecraft.network.FriendlyByteBuf;

/**
 * Client → Server : nouvelle valeur d'une gamerule, par son id.
 */
public record EditGamerulePacket(String id, String value) {

    public static void encode(EditGamerulePacket packet, FriendlyByteBuf buf) {
        buf.m_130070_(packet.id());
        buf.m_130070_(packet.value());
    }

    public static EditGamerulePacket decode(FriendlyByteBuf buf) {
        return new EditGamerulePacket(buf.m_130277_(), buf.m_130277_());
    }
}
