// Stand-in for Minecraft's Packet: a network message with its write.
package net.minecraft.network.protocol;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.PacketListener;

/**
 * Handle is empty by default here, unlike Minecraft.
 */
public interface Packet<T extends PacketListener> {
    // write
    void m_5779_(FriendlyByteBuf buf);

    // handle
    default void m_5797_(T listener) {
    }
}
