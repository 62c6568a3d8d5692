// Stand-in for Minecraft's SelectWorldScreen: an empty screen that keeps its parent.
package net.minecraft.client.gui.screens.worldselection;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class SelectWorldScreen extends Screen {
    protected final Screen f_101333_; // lastScreen

    public SelectWorldScreen(Screen lastScreen) {
        super(Component.m_237115_("selectWorld.title"));
        this.f_101333_ = lastScreen;
    }
}
