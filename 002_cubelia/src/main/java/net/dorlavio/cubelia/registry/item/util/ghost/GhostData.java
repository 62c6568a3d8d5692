/*
 * Holds a player's ghost flag and remaining tick count as plain mutable fields, and exposes this
 * same object through the GHOST capability.
 */
package net.dorlavio.cubelia.registry.item.util.ghost;

import net.dorlavio.cubelia.registry.item.util.interfaces.IGhostData;
import net.minecraft.core.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;

/**
 * A player's ghost state, given to the player as its GHOST capability.
 */
public class GhostData implements IGhostData, ICapabilityProvider {

    /**
     * Hands out this object itself, so a caller that changes the capability changes these fields.
     */
    private final LazyOptional<IGhostData> optional = LazyOptional.of(() -> this);
    private boolean ghost;
    private int remainingTicks;

    @Override
    public boolean isGhost() {
        return ghost;
    }

    @Override
    public void setGhost(boolean value) {
        this.ghost = value;
    }

    @Override
    public int getRemainingTicks() {
        return remainingTicks;
    }

    @Override
    public void setRemainingTicks(int remainingTicks) {
        this.remainingTicks = remainingTicks;
    }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        // Any capability other than GHOST gets an empty optional; side is ignored.
        return GhostCapabilities.GHOST.orEmpty(cap, optional);
    }
}
