// Stand-in for Minecraft's LightningBolt: a bolt that can be visual only; it strikes nothing here.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;

public class LightningBolt extends Entity {
    private boolean visualOnly;
    private int life = 2;

    public LightningBolt(EntityType<? extends LightningBolt> type, Level level) {
        super(type, level);
    }

    // setVisualOnly(visualOnly)
    public void m_20874_(boolean visualOnly) {
        this.visualOnly = visualOnly;
    }

    // Stand-in getter for the visual-only flag.
    public boolean isVisualOnly() {
        return this.visualOnly;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Only counts down; Minecraft's bolt also burns and strikes.
        if (--this.life < 0) {
            this.m_146870_();
        }
    }

    @Override
    protected void m_8097_() {
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
    }
}
