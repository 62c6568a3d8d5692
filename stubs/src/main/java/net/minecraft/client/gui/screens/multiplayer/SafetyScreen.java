// Stand-in for Minecraft's SafetyScreen: an empty screen that keeps its parent.
package net.minecraft.client.gui.screens.multiplayer;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class SafetyScreen extends Screen {
    private final Screen previous;

    public SafetyScreen(Screen previous) {
        super(Component.m_237115_("multiplayerWarning.header"));
        this.previous = previous;
    }
}
