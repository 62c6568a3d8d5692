// Stand-in for Minecraft's AbstractContainerEventHandler: keeps the focused child and dragging flag.
package net.minecraft.client.gui.components.events;

import javax.annotation.Nullable;

public abstract class AbstractContainerEventHandler implements ContainerEventHandler {
    @Nullable
    private GuiEventListener focused;
    private boolean isDragging;

    @Override
    public final boolean m_7282_() { // isDragging
        return isDragging;
    }

    @Override
    public final void m_7897_(boolean dragging) { // setDragging
        this.isDragging = dragging;
    }

    @Nullable
    @Override
    public GuiEventListener m_7222_() { // getFocused
        return focused;
    }

    @Override
    public void m_7522_(@Nullable GuiEventListener listener) { // setFocused
        if (this.focused != null) {
            this.focused.m_93692_(false);
        }
        if (listener != null) {
            listener.m_93692_(true);
        }
        this.focused = listener;
    }
}
