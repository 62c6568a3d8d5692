// Stand-in for Minecraft's LevelAccessor: only the members the mod calls.
package net.minecraft.world.level;

import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.Fluid;

public interface LevelAccessor extends LevelReader {
    // setBlock(pos, state, flags)
    default boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        // Does nothing and gives false, unlike Minecraft, where every LevelAccessor must supply
        // setBlock.
        return false;
    }

    // addFreshEntity(entity)
    default boolean m_7967_(Entity entity) {
        return false;
    }

    // scheduleTick(pos, block, delay)
    default void m_186460_(BlockPos pos, Block block, int delay) {
    }

    // scheduleTick(pos, fluid, delay)
    default void m_186469_(BlockPos pos, Fluid fluid, int delay) {
    }

    // getRandom()
    default RandomSource m_213780_() {
        return null;
    }

    // getServer()
    @Nullable
    default MinecraftServer m_7654_() {
        return null;
    }

    // playSound(player, pos, sound, source, volume, pitch)
    default void m_5594_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
    }

    // gameEvent(entity, event, pos)
    default void m_142346_(@Nullable Entity entity, GameEvent event, BlockPos pos) {
    }
}
