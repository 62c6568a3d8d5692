// Stand-in for Minecraft's BucketPickup: only the members the mod calls.
package net.minecraft.world.level.block;

import java.util.Optional;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

public interface BucketPickup {
    // pickupBlock(level, pos, state)
    default ItemStack m_142598_(LevelAccessor level, BlockPos pos, BlockState state) {
        // Abstract in Minecraft; this stub returns an empty stack.
        return ItemStack.f_41583_;
    }

    // Forge: getPickupSound(state)
    default Optional<SoundEvent> getPickupSound(BlockState state) {
        return Optional.empty();
    }
}
