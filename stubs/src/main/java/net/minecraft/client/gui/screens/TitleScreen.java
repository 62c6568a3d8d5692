// Stand-in for Minecraft's TitleScreen: an empty screen.
package net.minecraft.client.gui.screens;

import net.minecraft.network.chat.Component;

/**
 * Unlike Minecraft's, isPauseScreen stays true.
 */
public class TitleScreen extends Screen {
    public TitleScreen() {
        this(false);
    }

    public TitleScreen(boolean fading) {
        super(Component.m_237115_("narrator.screen.title"));
    }

    @Override
    public boolean m_7043_() { // shouldCloseOnEsc
        return false;
    }
}
