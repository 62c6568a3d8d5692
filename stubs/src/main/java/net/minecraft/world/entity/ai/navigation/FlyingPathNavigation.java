// Stand-in for Minecraft's FlyingPathNavigation: navigation of a flying mob.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class FlyingPathNavigation extends PathNavigation {
    private boolean canOpenDoors;
    private boolean canPassDoors = true;

    public FlyingPathNavigation(Mob mob, Level level) {
        super(mob, level);
    }

    // setCanOpenDoors(canOpenDoors)
    public void m_26440_(boolean canOpenDoors) {
        // The flag is only stored here and no path finding reads it, while Minecraft's node
        // evaluator uses it.
        this.canOpenDoors = canOpenDoors;
    }

    // setCanPassDoors(canPassDoors)
    public void m_26443_(boolean canPassDoors) {
        this.canPassDoors = canPassDoors;
    }
}
