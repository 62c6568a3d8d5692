// Stand-in for Minecraft's RealmsNotificationsScreen: an empty screen, no Realms.
package com.mojang.realmsclient.gui.screens;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class RealmsNotificationsScreen extends Screen {
    public RealmsNotificationsScreen() {
        super(Component.m_237119_());
    }
}
