// Stand-in for Minecraft's AgeableMob: a mob with an age, a baby while the age is negative.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;

public abstract class AgeableMob extends PathfinderMob {
    private int age;

    protected AgeableMob(EntityType<? extends AgeableMob> type, Level level) {
        super(type, level);
    }

    // getAge()
    public int m_146764_() {
        return this.age;
    }

    // setAge(age)
    public void m_146762_(int age) {
        // Only the field changes; Minecraft also updates the synced baby flag when the age crosses
        // zero.
        this.age = age;
    }

    @Override
    public boolean m_6162_() {
        return this.age < 0;
    }

    // setBaby(baby)
    public void m_6863_(boolean baby) {
        this.m_146762_(baby ? -24000 : 0);
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128405_("Age", this.age);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        if (tag.m_128441_("Age")) {
            this.age = tag.m_128451_("Age");
        }
    }
}
