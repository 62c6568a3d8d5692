// Stand-in for Minecraft's Screen: keeps its children, renderables, size and focus; init and input run, nothing is drawn.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.components.events.AbstractContainerEventHandler;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.network.chat.Component;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;

public abstract class Screen extends AbstractContainerEventHandler implements Renderable {
    protected final Component f_96539_; // title
    private final List<GuiEventListener> children = new ArrayList<>();
    private final List<NarratableEntry> narratables = new ArrayList<>();
    public final List<Renderable> f_169369_ = new ArrayList<>(); // renderables
    @Nullable
    protected Minecraft f_96541_; // minecraft
    public int f_96543_; // width
    public int f_96544_; // height
    protected Font f_96547_; // font

    protected Screen(Component title) {
        this.f_96539_ = title;
    }

    public Component m_96636_() { // getTitle
        return f_96539_;
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) { // render
        for (Renderable renderable : new ArrayList<>(this.f_169369_)) {
            renderable.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
        }
    }

    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) { // keyPressed
        if (keyCode == 256 && this.m_7043_()) {
            this.m_7379_();
            return true;
        }
        // A key that the focused child does not take just returns false here, whereas Minecraft's
        // Screen would then move focus on Tab or an arrow key.
        return super.m_7933_(keyCode, scanCode, modifiers);
    }

    public boolean m_7043_() { // shouldCloseOnEsc
        return true;
    }

    public void m_7379_() { // onClose
        if (this.f_96541_ != null) {
            this.f_96541_.m_91152_(null);
        }
    }

    protected <T extends GuiEventListener & Renderable & NarratableEntry> T m_142416_(T widget) { // addRenderableWidget
        this.f_169369_.add(widget);
        return this.m_7787_(widget);
    }

    protected <T extends Renderable> T m_169394_(T renderable) { // addRenderableOnly
        this.f_169369_.add(renderable);
        return renderable;
    }

    protected <T extends GuiEventListener & NarratableEntry> T m_7787_(T listener) { // addWidget
        this.children.add(listener);
        this.narratables.add(listener);
        return listener;
    }

    protected void m_169411_(GuiEventListener listener) { // removeWidget
        if (listener instanceof Renderable renderable) {
            this.f_169369_.remove(renderable);
        }
        if (listener instanceof NarratableEntry narratable) {
            this.narratables.remove(narratable);
        }
        this.children.remove(listener);
    }

    protected void m_169413_() { // clearWidgets
        this.f_169369_.clear();
        this.children.clear();
        this.narratables.clear();
    }

    @Override
    public List<? extends GuiEventListener> m_6702_() { // children
        return this.children;
    }

    protected void m_7856_() { // init
    }

    public final void m_6575_(Minecraft minecraft, int width, int height) { // init
        this.f_96541_ = minecraft;
        this.f_96547_ = minecraft.f_91062_;
        this.f_96543_ = width;
        this.f_96544_ = height;
        if (!MinecraftForge.EVENT_BUS.post(new ScreenEvent.Init.Pre(this, this.children, this::addEventWidget, this::m_169411_))) {
            this.m_169413_();
            this.m_7522_(null);
            this.m_7856_();
        }
        MinecraftForge.EVENT_BUS.post(new ScreenEvent.Init.Post(this, this.children, this::addEventWidget, this::m_169411_));
    }

    private void addEventWidget(GuiEventListener listener) {
        if (listener instanceof Renderable renderable) {
            this.f_169369_.add(renderable);
        }
        if (listener instanceof NarratableEntry narratable) {
            this.narratables.add(narratable);
        }
        this.children.add(listener);
    }

    protected void m_232761_() { // rebuildWidgets
        this.m_169413_();
        this.m_7522_(null);
        this.m_7856_();
    }

    public void m_6574_(Minecraft minecraft, int width, int height) { // resize
        this.m_6575_(minecraft, width, height);
    }

    public void m_86600_() { // tick
    }

    public void m_274333_() { // added
    }

    public void m_7861_() { // removed
    }

    public boolean m_6913_() { // isPauseScreen
        return true;
    }

    /**
     * Empty here, whereas Minecraft's Screen paints a background behind its widgets.
     */
    public void m_280273_(GuiGraphics guiGraphics) { // renderBackground
    }
}
