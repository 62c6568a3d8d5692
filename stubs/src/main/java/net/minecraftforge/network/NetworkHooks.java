// Stand-in for Forge's NetworkHooks: opening a menu screen for a server player.
package net.minecraftforge.network;

import java.util.function.Consumer;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;

public class NetworkHooks {
    public static void openScreen(ServerPlayer player, MenuProvider containerSupplier) {
        openScreen(player, containerSupplier, buf -> { });
    }

    // The menu is opened on the player as the game's openMenu does; the client screen is not drawn.
    public static void openScreen(ServerPlayer player, MenuProvider containerSupplier, Consumer<FriendlyByteBuf> extraDataWriter) {
        // extraDataWriter goes unused here, unlike Forge.
        player.m_5893_(containerSupplier);
    }
}
