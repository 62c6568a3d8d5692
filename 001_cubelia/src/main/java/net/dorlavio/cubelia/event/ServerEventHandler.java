/*
 * Hands server.m_129783_() to CubeliaMerchantUtil.register; nothing here subscribes
 * onServerStarted, so a caller must invoke it.
 */
package net.dorlavio.cubelia.event;

import net.dorlavio.cubelia.entities.trader.CubeliaMerchantUtil;
import net.minecraft.server.MinecraftServer;

public class ServerEventHandler {
	
	public static void onServerStarted(MinecraftServer server) {
        CubeliaMerchantUtil.register(server.m_129783_());
    }
	
}
