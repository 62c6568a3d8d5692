// Stand-in for Minecraft's GuiEventListener: input callbacks with neutral defaults.
package net.minecraft.client.gui.components.events;

public interface GuiEventListener {
    default void m_94757_(double mouseX, double mouseY) { // mouseMoved
    }

    default boolean m_6375_(double mouseX, double mouseY, int button) { // mouseClicked
        return false;
    }

    default boolean m_6348_(double mouseX, double mouseY, int button) { // mouseReleased
        return false;
    }

    default boolean m_7979_(double mouseX, double mouseY, int button, double dragX, double dragY) { // mouseDragged
        return false;
    }

    default boolean m_6050_(double mouseX, double mouseY, double delta) { // mouseScrolled
        return false;
    }

    default boolean m_7933_(int keyCode, int scanCode, int modifiers) { // keyPressed
        return false;
    }

    default boolean m_7920_(int keyCode, int scanCode, int modifiers) { // keyReleased
        return false;
    }

    default boolean m_5534_(char codePoint, int modifiers) { // charTyped
        return false;
    }

    default boolean m_5953_(double mouseX, double mouseY) { // isMouseOver
        return false;
    }

    void m_93692_(boolean focused); // setFocused

    boolean m_93696_(); // isFocused
}
