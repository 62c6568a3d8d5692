// Stand-in for Minecraft's ServerLevelAccessor: only the members the mod calls.
package net.minecraft.world.level;

import net.minecraft.server.level.ServerLevel;

public interface ServerLevelAccessor extends LevelAccessor {
    // getLevel()
    default ServerLevel m_6018_() {
        // Gives null here, unlike Minecraft, where each implementer returns its ServerLevel.
        return null;
    }
}
