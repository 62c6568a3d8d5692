// Stand-in for Minecraft's ContainerEventHandler: routes input to its children and the focused one.
package net.minecraft.client.gui.components.events;

import java.util.List;
import java.util.Optional;

import javax.annotation.Nullable;

/**
 * mouseDragged is not overridden here, so every drag gets the false default, whereas Minecraft's
 * ContainerEventHandler passes a button-0 drag to the focused child while dragging is set.
 */
public interface ContainerEventHandler extends GuiEventListener {
    List<? extends GuiEventListener> m_6702_(); // children

    boolean m_7282_(); // isDragging

    void m_7897_(boolean dragging); // setDragging

    @Nullable
    GuiEventListener m_7222_(); // getFocused

    void m_7522_(@Nullable GuiEventListener focused); // setFocused

    default Optional<GuiEventListener> m_94729_(double mouseX, double mouseY) { // getChildAt
        for (GuiEventListener child : m_6702_()) {
            if (child.m_5953_(mouseX, mouseY)) {
                return Optional.of(child);
            }
        }
        return Optional.empty();
    }

    @Override
    default boolean m_6375_(double mouseX, double mouseY, int button) { // mouseClicked
        for (GuiEventListener child : m_6702_()) {
            if (child.m_6375_(mouseX, mouseY, button)) {
                m_7522_(child);
                if (button == 0) {
                    m_7897_(true);
                }
                return true;
            }
        }
        return false;
    }

    @Override
    default boolean m_6348_(double mouseX, double mouseY, int button) { // mouseReleased
        m_7897_(false);
        return m_94729_(mouseX, mouseY).filter(child -> child.m_6348_(mouseX, mouseY, button)).isPresent();
    }

    @Override
    default boolean m_6050_(double mouseX, double mouseY, double delta) { // mouseScrolled
        return m_94729_(mouseX, mouseY).filter(child -> child.m_6050_(mouseX, mouseY, delta)).isPresent();
    }

    @Override
    default boolean m_7933_(int keyCode, int scanCode, int modifiers) { // keyPressed
        return m_7222_() != null && m_7222_().m_7933_(keyCode, scanCode, modifiers);
    }

    @Override
    default boolean m_7920_(int keyCode, int scanCode, int modifiers) { // keyReleased
        return m_7222_() != null && m_7222_().m_7920_(keyCode, scanCode, modifiers);
    }

    @Override
    default boolean m_5534_(char codePoint, int modifiers) { // charTyped
        return m_7222_() != null && m_7222_().m_5534_(codePoint, modifiers);
    }

    @Override
    default void m_93692_(boolean focused) { // setFocused
    }

    @Override
    default boolean m_93696_() { // isFocused
        return m_7222_() != null;
    }
}
