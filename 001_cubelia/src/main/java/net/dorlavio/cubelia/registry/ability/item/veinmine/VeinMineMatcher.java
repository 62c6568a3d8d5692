/*
 * Two block states match when m_60734_ returns the same object for both, compared by identity.
 */
package net.dorlavio.cubelia.registry.ability.item.veinmine;

import net.minecraft.world.level.block.state.BlockState;

public class VeinMineMatcher {

    public static boolean matches(BlockState origin, BlockState current) {
        return origin.m_60734_() == current.m_60734_();
    }
}
