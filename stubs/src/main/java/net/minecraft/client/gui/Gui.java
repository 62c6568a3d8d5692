// Stand-in for Minecraft's Gui (the in-game HUD): nothing is drawn.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class Gui {
    protected final Minecraft f_92986_; // minecraft

    public Gui(Minecraft minecraft) {
        this.f_92986_ = minecraft;
    }
}
