/*
 * Caches the default block states of two ore blocks. They are computed once, when the class first
 * loads, so both block registry objects must resolve by then.
 */
package net.dorlavio.cubelia.world;

import net.dorlavio.cubelia.registry.block.CubeliaBlocks;
import net.minecraft.world.level.block.state.BlockState;

public class CubeliaFeatureStates {
    public static final BlockState STONE_HEAVENITE_ORE = CubeliaBlocks.STONE_HEAVENITE_ORE.get().m_49966_();
    public static final BlockState HEAVENITE_ORE = CubeliaBlocks.HEAVENITE_ORE.get().m_49966_();


}
