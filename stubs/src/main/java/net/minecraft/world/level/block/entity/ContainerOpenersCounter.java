// Stand-in for Minecraft's ContainerOpenersCounter: counts the players viewing a container.
package net.minecraft.world.level.block.entity;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public abstract class ContainerOpenersCounter {
    private int openCount;

    // onOpen(level, pos, state)
    protected abstract void m_142292_(Level level, BlockPos pos, BlockState state);

    // onClose(level, pos, state)
    protected abstract void m_142289_(Level level, BlockPos pos, BlockState state);

    // openerCountChanged(level, pos, state, oldCount, newCount)
    protected abstract void m_142148_(Level level, BlockPos pos, BlockState state, int oldCount, int newCount);

    // isOwnContainer(player)
    protected abstract boolean m_142718_(Player player);

    // incrementOpeners(player, level, pos, state)
    public void m_155452_(Player player, Level level, BlockPos pos, BlockState state) {
        int old = this.openCount++;
        // Minecraft also emits a container-open game event when the first viewer arrives, and a
        // container-close one when the count reaches zero, both here and in the recheck; this stub
        // emits no game events.
        if (old == 0) {
            this.m_142292_(level, pos, state);
            scheduleRecheck(level, pos, state);
        }
        this.m_142148_(level, pos, state, old, this.openCount);
    }

    // decrementOpeners(player, level, pos, state)
    public void m_155468_(Player player, Level level, BlockPos pos, BlockState state) {
        int old = this.openCount--;
        if (this.openCount == 0) {
            this.m_142289_(level, pos, state);
        }
        this.m_142148_(level, pos, state, old, this.openCount);
    }

    // recheckOpeners(level, pos, state)
    public void m_155476_(Level level, BlockPos pos, BlockState state) {
        int count = this.countViewers(level, pos);
        int old = this.openCount;
        if (old != count) {
            boolean nowOpen = count != 0;
            boolean wasOpen = old != 0;
            if (nowOpen && !wasOpen) {
                this.m_142292_(level, pos, state);
            } else if (!nowOpen) {
                this.m_142289_(level, pos, state);
            }
            this.openCount = count;
        }
        this.m_142148_(level, pos, state, old, count);
        if (count > 0) {
            scheduleRecheck(level, pos, state);
        }
    }

    // getOpenerCount()
    public int m_155450_() {
        return this.openCount;
    }

    private int countViewers(Level level, BlockPos pos) {
        double x = pos.m_123341_();
        double y = pos.m_123342_();
        double z = pos.m_123343_();
        AABB area = new AABB(x - 5.0D, y - 5.0D, z - 5.0D, x + 6.0D, y + 6.0D, z + 6.0D);
        List<Player> players = level.m_45976_(Player.class, area);
        int count = 0;
        for (Player player : players) {
            if (this.m_142718_(player)) {
                count++;
            }
        }
        return count;
    }

    private static void scheduleRecheck(Level level, BlockPos pos, BlockState state) {
        level.m_186460_(pos, state.m_60734_(), 5);
    }
}
