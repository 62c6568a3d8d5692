// Stand-in for Minecraft's PoiType: the block states of a point of interest, its tickets and range.
package net.minecraft.world.entity.ai.village.poi;

import java.util.Set;

import net.minecraft.world.level.block.state.BlockState;

public record PoiType(Set<BlockState> matchingStates, int maxTickets, int validRange) {

    // is(state)
    public boolean m_148692_(BlockState state) {
        return this.matchingStates.contains(state);
    }
}
