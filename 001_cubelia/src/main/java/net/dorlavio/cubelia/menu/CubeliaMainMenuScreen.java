/*
 * A custom title screen with three centred buttons for world selection, joining a server or
 * quitting; both sub-screens get this screen as their parent.
 */
package net.dorlavio.cubelia.menu;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.multiplayer.JoinMultiplayerScreen;
import net.minecraft.client.gui.screens.worldselection.SelectWorldScreen;
import net.minecraft.network.chat.Component;

public class CubeliaMainMenuScreen extends Screen {
    public CubeliaMainMenuScreen() {
        super(Component.m_237113_("Cubelia Main Menu"));
    }

    @Override
    protected void m_7856_() {
        int centerX = this.f_96543_ / 2;
        int centerY = this.f_96544_ / 2;

        // Each button is 200 wide and 20 tall with x at centerX - 100, so it is centred. The y
        // offsets -20, +5 and +30 give a 25-pixel step with 5-pixel gaps; with f_96543_ 400 and
        // f_96544_ 300 the buttons sit at x 100 and y 130, 155 and 180.
        this.m_142416_(Button.m_253074_(Component.m_237113_("Singleplayer"), button -> {
            this.f_96541_.m_91152_(new SelectWorldScreen(this));
        }).m_252987_(centerX - 100, centerY - 20, 200, 20).m_253136_());

        this.m_142416_(Button.m_253074_(Component.m_237113_("Multiplayer"), button -> {
            this.f_96541_.m_91152_(new JoinMultiplayerScreen(this));
        }).m_252987_(centerX - 100, centerY + 5, 200, 20).m_253136_());

        this.m_142416_(Button.m_253074_(Component.m_237113_("Quit Game"), button -> {
            this.f_96541_.m_91395_();
        }).m_252987_(centerX - 100, centerY + 30, 200, 20).m_253136_());
    }

    @Override
    public boolean m_7043_() {
        return true;
    }
}
