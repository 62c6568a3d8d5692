/*
 * Wraps one PlayerDimensionData per provider, exposes it through PLAYER_DATA, and passes NBT
 * saving and loading straight to it.
 */
package net.dorlavio.cubelia.world.dimension.restriction.utils;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;

/**
 * Gives a player its dimension restriction data and saves it with the player, so the daily
 * budgets survive a relog.
 */
public class DimensionCapability implements ICapabilitySerializable<CompoundTag> {

    public static final Capability<PlayerDimensionData> PLAYER_DATA =
            CapabilityManager.get(new CapabilityToken<>() {});

    private final PlayerDimensionData data = new PlayerDimensionData();
    /**
     * Always yields the same data object, so changes made through the capability are the ones
     * serializeNBT writes.
     */
    private final LazyOptional<PlayerDimensionData> optional = LazyOptional.of(() -> data);

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        // Any capability other than PLAYER_DATA, from any side, gets an empty optional.
        return PLAYER_DATA.orEmpty(cap, optional);
    }

    @Override
    public CompoundTag serializeNBT() {
        return data.serializeNBT();
    }

    @Override
    public void deserializeNBT(CompoundTag tag) {
        // Loading fills the existing data object rather than replacing it, so the optional above
        // stays valid.
        data.deserializeNBT(tag);
    }
}
