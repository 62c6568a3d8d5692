/*
 * Lets a tool report its vein-mine type; by default, vein mining can start only when the block
 * state has that type's block tag.
 */
package net.dorlavio.cubelia.registry.ability.item.veinmine;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public interface IVeinMineTool {
    VeinMineType getVeinMineType();

    default boolean canStartVeinMine(Player player, ItemStack tool, BlockState state) {
        return state.m_204336_(getVeinMineType().getTag());
    }
}
