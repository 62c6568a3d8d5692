// Stand-in for Minecraft's AbstractButton: a click or Enter/Space calls onPress.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class AbstractButton extends AbstractWidget {
    public AbstractButton(int x, int y, int width, int height, Component message) {
        super(x, y, width, height, message);
    }

    public abstract void m_5691_(); // onPress

    @Override
    protected void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) { // renderWidget
    }

    @Override
    public void m_5716_(double mouseX, double mouseY) { // onClick
        this.m_5691_();
    }

    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) { // keyPressed
        if (this.f_93623_ && this.f_93624_) {
            // In this stub no click sound plays before onPress, unlike Minecraft.
            if (keyCode == 257 || keyCode == 32 || keyCode == 335) {
                this.m_5691_();
                return true;
            }
        }
        return false;
    }
}
