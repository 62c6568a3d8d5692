// Stand-in for Minecraft's WorldOpenFlows: no world is loaded or created.
package net.minecraft.client.gui.screens.worldselection;

import java.util.function.Function;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.RegistryAccess;
import net.minecraft.world.level.LevelSettings;
import net.minecraft.world.level.levelgen.WorldDimensions;
import net.minecraft.world.level.levelgen.WorldOptions;

public class WorldOpenFlows {
    private final Minecraft minecraft;

    public WorldOpenFlows(Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    /**
     * Does nothing, whereas Minecraft's version opens the saved level.
     */
    public void m_233133_(Screen lastScreen, String levelName) { // loadLevel
    }

    /**
     * Creates no level, unlike Minecraft.
     */
    public void m_233157_(String levelName, LevelSettings settings, WorldOptions options, Function<RegistryAccess, WorldDimensions> dimensions) { // createFreshLevel
    }
}
