// Stand-in for Minecraft's BossEvent: a boss bar's id, name, progress, colour and overlay.
package net.minecraft.world;

import java.util.UUID;

import net.minecraft.network.chat.Component;

public abstract class BossEvent {
    private final UUID id;
    protected Component f_18840_; // name
    protected float f_146638_; // progress
    protected BossBarColor f_18842_; // color
    protected BossBarOverlay f_18843_; // overlay
    protected boolean f_18844_; // darkenScreen
    /**
     * The music and fog flags have no getters or setters here, while Minecraft's BossEvent has
     * both for each.
     */
    protected boolean f_18845_; // playBossMusic
    protected boolean f_18846_; // createWorldFog

    public BossEvent(UUID id, Component name, BossBarColor color, BossBarOverlay overlay) {
        this.id = id;
        this.f_18840_ = name;
        this.f_18842_ = color;
        this.f_18843_ = overlay;
        this.f_146638_ = 1.0F;
    }

    // getId()
    public UUID m_18860_() {
        return this.id;
    }

    // getName()
    public Component m_18861_() {
        return this.f_18840_;
    }

    // setName(name)
    public void m_6456_(Component name) {
        this.f_18840_ = name;
    }

    // getProgress()
    public float m_142717_() {
        return this.f_146638_;
    }

    // setProgress(progress)
    public void m_142711_(float progress) {
        this.f_146638_ = progress;
    }

    // getColor()
    public BossBarColor m_18862_() {
        return this.f_18842_;
    }

    // setColor(color)
    public void m_6451_(BossBarColor color) {
        this.f_18842_ = color;
    }

    // getOverlay()
    public BossBarOverlay m_18863_() {
        return this.f_18843_;
    }

    // setOverlay(overlay)
    public void m_5648_(BossBarOverlay overlay) {
        this.f_18843_ = overlay;
    }

    // shouldDarkenScreen()
    public boolean m_18864_() {
        return this.f_18844_;
    }

    // setDarkenScreen(darken)
    public BossEvent m_7003_(boolean darken) {
        this.f_18844_ = darken;
        return this;
    }

    public enum BossBarColor {
        PINK,
        BLUE,
        RED,
        GREEN,
        YELLOW,
        PURPLE,
        WHITE
    }

    public enum BossBarOverlay {
        PROGRESS,
        NOTCHED_6,
        NOTCHED_10,
        NOTCHED_12,
        NOTCHED_20
    }
}
