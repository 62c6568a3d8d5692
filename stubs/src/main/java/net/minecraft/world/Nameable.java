// Stand-in for Minecraft's Nameable: only the members the mod calls.
package net.minecraft.world;

import javax.annotation.Nullable;
import net.minecraft.network.chat.Component;

public interface Nameable {
    // getName()
    Component m_7755_();

    // hasCustomName()
    default boolean m_8077_() {
        return this.m_7770_() != null;
    }

    // getDisplayName()
    default Component m_5446_() {
        return this.m_7755_();
    }

    // getCustomName()
    @Nullable
    default Component m_7770_() {
        return null;
    }
}
