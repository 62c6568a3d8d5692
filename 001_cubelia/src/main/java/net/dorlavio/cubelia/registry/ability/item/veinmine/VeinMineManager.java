package net.dorlavio.cubelia.registry.ability.item.veinmine;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.server.ServerLifecycleHooks;

/**
 * 1. Manage active Vein Mine tasks per player
 * 2. Break blocks gradually (per tick)
 * 3. Remove tasks that are finished or should be canceled
 */
public class VeinMineManager {
    /**
     * At 8 per tick, a vein of 50 blocks takes 7 ticks to clear.
     */
    public static final int BLOCKS_PER_TICK = 8;

    /**
     * One task per player; adding a task replaces any running one.
     */
    private static final Map<UUID, VeinMineTask> TASKS = new HashMap<>();

    public static void addTask(VeinMineTask task) {
        TASKS.put(task.getPlayerId(), task);
    }

    public static void tick() {
        Iterator<VeinMineTask> iterator = TASKS.values().iterator();

        while (iterator.hasNext()) {
            VeinMineTask task = iterator.next();

            // If task is already finished, remove it
            if (task.isFinished()) {
                iterator.remove();
                continue;
            }

            MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
            // The player is looked up again each tick, so a task never holds a stale player
            // reference.
            ServerPlayer player = server
                    .m_6846_()
                    .m_11259_(task.getPlayerId());

            // Remove task if player is no longer online
            if (player == null) {
                iterator.remove();
                continue;
            }

            boolean shouldCancel = false;

            // Process a limited number of blocks each tick
            for (int i = 0; i < BLOCKS_PER_TICK; i++) {
                if (task.getQueue().isEmpty()) break;

                // Peeked, not polled, so a block stays queued until it is skipped or broken.
                BlockPos pos = task.getQueue().peek();

                // Ensure player still holds an item
                ItemStack stack = player.m_21120_(task.getHand());
                // An empty hand stops the whole task, not just this block.
                if (stack.m_41619_()) {
                    shouldCancel = true;
                    break;
                }

                // Cancel if user is not in creative and changes item
                if (
                        !player.m_7500_() &&
                                stack.m_41720_() != task.getTool()
                ) {
                    shouldCancel = true;
                    break;
                }

                // Skip the block if it has already been broken
                BlockState currentState = player
                        .m_9236_()
                        .m_8055_(pos);
                // Air is skipped without spending the tool check or the distance check.
                if (currentState.m_60795_()) {
                    task.getQueue().poll();
                    continue;
                }

                // Cancel if player moved too far away from the block
                if (player.m_20238_(pos.m_252807_()) > 64.0) {
                    shouldCancel = true;
                    break;
                }

                // Remove the task, if for some reason the player is no longer alive:
                if (!player.m_6084_()) {
                    shouldCancel = true;
                    break;
                }

                // Break the block as the player; cancel if the server refuses
                if (!player.f_8941_.m_9280_(pos)) {
                    shouldCancel = true;
                    break;
                }

                task.getQueue().poll();
            }

            if (shouldCancel) {
                // A cancelled task is dropped whole; blocks left in its queue are never mined.
                iterator.remove();
            }
        }
    }
}
