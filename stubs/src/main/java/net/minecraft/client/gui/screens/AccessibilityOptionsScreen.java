// Stand-in for Minecraft's AccessibilityOptionsScreen: an empty screen that keeps its parent and options.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Options;
import net.minecraft.network.chat.Component;

public class AccessibilityOptionsScreen extends Screen {
    private final Screen lastScreen;
    private final Options options;

    public AccessibilityOptionsScreen(Screen lastScreen, Options options) {
        super(Component.m_237115_("options.accessibility.title"));
        this.lastScreen = lastScreen;
        this.options = options;
    }
}
