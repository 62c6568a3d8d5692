// Stand-in for Minecraft's AbstractWidget: keeps position, size, message, tooltip, active/visible/focus; draws nothing.
package net.minecraft.client.gui.components;

import javax.annotation.Nullable;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public abstract class AbstractWidget implements Renderable, GuiEventListener, NarratableEntry {
    public static final ResourceLocation f_93617_ = new ResourceLocation("textures/gui/widgets.png"); // WIDGETS_LOCATION
    public static final ResourceLocation f_267372_ = new ResourceLocation("textures/gui/accessibility.png"); // ACCESSIBILITY_TEXTURE

    protected int f_93618_; // width
    protected int f_93619_; // height
    private int x;
    private int y;
    private Component message;
    protected boolean f_93622_; // isHovered
    public boolean f_93623_ = true; // active
    public boolean f_93624_ = true; // visible
    private boolean focused;
    @Nullable
    private Tooltip tooltip;

    public AbstractWidget(int x, int y, int width, int height, Component message) {
        this.x = x;
        this.y = y;
        this.f_93618_ = width;
        this.f_93619_ = height;
        this.message = message;
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) { // render
        if (this.f_93624_) {
            this.f_93622_ = mouseX >= x && mouseY >= y && mouseX < x + f_93618_ && mouseY < y + f_93619_;
            // Tooltips are never shown in this stub. Minecraft updates the tooltip after drawing
            // the widget.
            this.m_87963_(guiGraphics, mouseX, mouseY, partialTick);
        }
    }

    protected abstract void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick); // renderWidget

    public void m_5716_(double mouseX, double mouseY) { // onClick
    }

    public void m_7691_(double mouseX, double mouseY) { // onRelease
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) { // mouseClicked
        if (this.f_93623_ && this.f_93624_) {
            if (this.m_7972_(button) && this.m_93680_(mouseX, mouseY)) {
                // In this stub no click sound plays before onClick, unlike Minecraft.
                this.m_5716_(mouseX, mouseY);
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean m_6348_(double mouseX, double mouseY, int button) { // mouseReleased
        if (this.m_7972_(button)) {
            this.m_7691_(mouseX, mouseY);
            return true;
        }
        return false;
    }

    protected boolean m_7972_(int button) { // isValidClickButton
        return button == 0;
    }

    protected boolean m_93680_(double mouseX, double mouseY) { // clicked
        return this.f_93623_ && this.f_93624_ && mouseX >= x && mouseY >= y && mouseX < x + f_93618_ && mouseY < y + f_93619_;
    }

    @Override
    public boolean m_5953_(double mouseX, double mouseY) { // isMouseOver
        return this.f_93623_ && this.f_93624_ && mouseX >= x && mouseY >= y && mouseX < x + f_93618_ && mouseY < y + f_93619_;
    }

    public boolean m_274382_() { // isHovered
        return f_93622_;
    }

    public boolean m_198029_() { // isHoveredOrFocused
        return f_93622_ || focused;
    }

    @Override
    public void m_93692_(boolean focused) { // setFocused
        this.focused = focused;
    }

    @Override
    public boolean m_93696_() { // isFocused
        return focused;
    }

    public int m_252754_() { // getX
        return x;
    }

    public int m_252907_() { // getY
        return y;
    }

    public void m_252865_(int x) { // setX
        this.x = x;
    }

    public void m_253211_(int y) { // setY
        this.y = y;
    }

    public void m_264152_(int x, int y) { // setPosition
        this.x = x;
        this.y = y;
    }

    public int m_5711_() { // getWidth
        return f_93618_;
    }

    public int m_93694_() { // getHeight
        return f_93619_;
    }

    public void m_93674_(int width) { // setWidth
        this.f_93618_ = width;
    }

    public Component m_6035_() { // getMessage
        return message;
    }

    public void m_93666_(Component message) { // setMessage
        this.message = message;
    }

    public void m_257544_(@Nullable Tooltip tooltip) { // setTooltip
        this.tooltip = tooltip;
    }

    @Nullable
    public Tooltip m_278622_() { // getTooltip
        return tooltip;
    }
}
