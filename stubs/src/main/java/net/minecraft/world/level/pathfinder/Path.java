// Stand-in for Minecraft's Path: a list of block positions walked in order.
package net.minecraft.world.level.pathfinder;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class Path {
    private final List<BlockPos> nodes;
    private final BlockPos target;
    private final boolean reached;
    private int nextNodeIndex;

    public Path(List<BlockPos> nodes, BlockPos target, boolean reached) {
        this.nodes = nodes;
        this.target = target;
        this.reached = reached;
    }

    // advance()
    public void m_77374_() {
        this.nextNodeIndex++;
    }

    // isDone()
    public boolean m_77392_() {
        return this.nextNodeIndex >= this.nodes.size();
    }

    // getNextEntityPos(entity)
    public Vec3 m_77380_(Entity entity) {
        // The entity is ignored here; Minecraft offsets by (int)(width + 1) * 0.5, so the offset
        // is 0.5 only for mobs under a block wide.
        BlockPos node = this.nodes.get(this.nextNodeIndex);
        return new Vec3(node.m_123341_() + 0.5D, node.m_123342_(), node.m_123343_() + 0.5D);
    }

    // getTarget()
    public BlockPos m_77406_() {
        return this.target;
    }

    // canReach()
    public boolean m_77403_() {
        return this.reached;
    }
}
