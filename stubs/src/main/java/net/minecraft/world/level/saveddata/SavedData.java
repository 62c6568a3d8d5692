// Stand-in for Minecraft's SavedData: data kept per level and written to a tag when dirty.
package net.minecraft.world.level.saveddata;

import net.minecraft.nbt.CompoundTag;

public abstract class SavedData {
    private boolean dirty;

    // save(tag)
    public abstract CompoundTag m_7176_(CompoundTag tag);

    // setDirty()
    public void m_77762_() {
        this.m_77760_(true);
    }

    // setDirty(dirty)
    public void m_77760_(boolean dirty) {
        this.dirty = dirty;
    }

    // isDirty()
    public boolean m_77764_() {
        return this.dirty;
    }
}
