// Stand-in for Minecraft's ClientGamePacketListener: the client side of the game protocol.
package net.minecraft.network.protocol.game;

import net.minecraft.network.PacketListener;

/**
 * Declares no handle methods here, unlike Minecraft's listener.
 */
public interface ClientGamePacketListener extends PacketListener {
}
