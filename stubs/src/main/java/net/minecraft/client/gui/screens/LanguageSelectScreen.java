// Stand-in for Minecraft's LanguageSelectScreen: an empty screen that keeps its parent, options and language manager.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Options;
import net.minecraft.client.resources.language.LanguageManager;
import net.minecraft.network.chat.Component;

public class LanguageSelectScreen extends Screen {
    private final Screen lastScreen;
    private final Options options;
    private final LanguageManager languageManager;

    public LanguageSelectScreen(Screen lastScreen, Options options, LanguageManager languageManager) {
        super(Component.m_237115_("options.language"));
        this.lastScreen = lastScreen;
        this.options = options;
        this.languageManager = languageManager;
    }
}
