package net.dorlavio.cubelia.registry.ability.item.veinmine;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Queue;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Finds the vein around a mined block: the connected blocks of the same kind that the tool's vein
 * mine type may break, the origin first.
 */
public class VeinMineSearcher {

    /**
     * Upper bound on one vein, so a huge connected area is never queued whole.
     */
    public static final int MAX_BLOCKS = 64;

    /**
     * Breadth-first search over the six face neighbours, so nearer blocks come first. An origin
     * outside the type's tag gives an empty list, and the result never holds more than MAX_BLOCKS
     * positions.
     */
    public static List<BlockPos> search(Level level, BlockPos origin, VeinMineType type) {
        BlockState originState = level.m_8055_(origin);
        List<BlockPos> found = new ArrayList<>();
        if (!originState.m_204336_(type.getTag())) return found;

        Set<BlockPos> visited = new HashSet<>();
        Queue<BlockPos> queue = new ArrayDeque<>();
        visited.add(origin);
        queue.add(origin);

        // Checked before every poll, so positions still queued when 64 are found are dropped.
        while (!queue.isEmpty() && found.size() < MAX_BLOCKS) {
            BlockPos pos = queue.poll();
            found.add(pos);
            for (Direction direction : Direction.values()) {
                BlockPos next = pos.m_121945_(direction);
                // A position is marked visited even when it does not match, so each one is read at
                // most once.
                if (visited.add(next)) {
                    BlockState state = level.m_8055_(next);
                    if (VeinMineMatcher.matches(originState, state) && state.m_204336_(type.getTag())) {
                        queue.add(next);
                    }
                }
            }
        }
        return found;
    }
}
