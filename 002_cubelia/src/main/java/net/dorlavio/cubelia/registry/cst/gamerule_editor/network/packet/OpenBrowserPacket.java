package net.dorlavio.cubelia.registry.cst.gamerule_editor.network.packet;

/**
 * Paquet sans charge utile.
 */
public record OpenBrowserPacket() {
}
