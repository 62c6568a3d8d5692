/*
 * Declares a boolean block-state property keyed "double_drops" that block state definitions can
 * include.
 */
package net.dorlavio.cubelia.registry.block;

import net.minecraft.world.level.block.state.properties.BooleanProperty;

public class CubeliaBlockStateProperties {
    public static final BooleanProperty DOUBLE_DROPS = BooleanProperty.m_61465_("double_drops");
}
