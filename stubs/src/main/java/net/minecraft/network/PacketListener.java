// Stand-in for Minecraft's PacketListener: what handles received packets.
package net.minecraft.network;

/**
 * Empty, unlike Minecraft's interface, which declares handler methods.
 */
public interface PacketListener {
}
