// Stand-in for Minecraft's ServerPlayerGameMode: block breaking by a player, with Forge's BreakEvent.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;

public class ServerPlayerGameMode {
    protected final ServerPlayer f_9245_; // player
    private boolean spectator;

    public ServerPlayerGameMode(ServerPlayer player) {
        this.f_9245_ = player;
    }

    // destroyBlock(pos): posts BlockEvent.BreakEvent, then removes the block unless it was cancelled
    public boolean m_9280_(BlockPos pos) {
        Level level = this.f_9245_.m_9236_();
        BlockState state = level.m_8055_(pos);
        if (MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, pos, state, this.f_9245_))) {
            return false;
        }
        // No drops, experience or game-mode checks happen here, unlike Minecraft, which handles
        // all three.
        state.m_60734_().m_5707_(level, pos, state, this.f_9245_);
        level.m_7471_(pos, false);
        return true;
    }

    // Stand-in: whether the player is in spectator mode.
    public boolean isSpectator() {
        return this.spectator;
    }

    public void setSpectator(boolean spectator) {
        this.spectator = spectator;
    }
}
