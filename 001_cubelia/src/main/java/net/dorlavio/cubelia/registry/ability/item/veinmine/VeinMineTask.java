/*
 * Holds one player's queued vein-mine job: the positions to break, the hand used and the item held
 * in that hand at creation. VeinMineManager peeks and polls this queue up to BLOCKS_PER_TICK
 * positions per tick. isFinished becomes true once the queue is empty.
 */
package net.dorlavio.cubelia.registry.ability.item.veinmine;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Queue;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.BlockState;

public class VeinMineTask {
    private final UUID playerId;
    private final InteractionHand hand;
    private final Item tool;
    private final Queue<BlockPos> queue;
    private final BlockState originState;

    public VeinMineTask(
            ServerPlayer player,
            InteractionHand hand,
            Collection<BlockPos> blocks,
            BlockState originState
    ) {
        this.playerId = player.m_20148_();
        this.hand = hand;
        // The item is captured once, so later ticks can cancel the job when a player not in
        // creative switches items.
        this.tool = player.m_21120_(hand).m_41720_();
        // The collection is copied into a FIFO queue, so positions are broken in its iteration
        // order. A duplicate position is queued twice, but the second copy is skipped because that
        // block is already broken.
        this.queue = new ArrayDeque<>(blocks);

        // Taken from the first queued block, or the player's position when there is none
        this.originState = player
                .m_9236_()
                .m_8055_(blocks.stream()
                        .findFirst()
                        .orElse(player.m_20183_()));
    }

    // getters
    public UUID getPlayerId() {
        return playerId;
    }

    public InteractionHand getHand() {
        return hand;
    }

    public Item getTool() {
        return tool;
    }

    public Queue<BlockPos> getQueue() {
        return queue;
    }

    public boolean isFinished() {
        return queue.isEmpty();
    }
}
