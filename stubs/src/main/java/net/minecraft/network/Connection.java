// Stand-in for Minecraft's Connection: a network connection (no sockets here); only named by the mod.
package net.minecraft.network;

public class Connection {
    public Connection() {
    }
}
