package net.dorlavio.cubelia.registry.item.util;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * An item that is used up when drunk or eaten: the use counts for the player's advancements and
 * statistics, and one is taken from the stack unless the player builds in creative.
 */
public interface ConsumableItem {

    default void consume(Item item, ItemStack stack, LivingEntity user) {
        if (user instanceof ServerPlayer serverPlayer) {
            // Triggers and stats run before the shrink, so they still see the stack holding the
            // item.
            CriteriaTriggers.f_10592_.m_23682_(serverPlayer, stack);
            serverPlayer.m_36246_(Stats.f_12982_.m_12902_(item));
        }

        // A user that is not a player always loses one; only a creative player keeps the stack.
        if (!(user instanceof Player player) || !player.m_150110_().f_35937_) {
            stack.m_41774_(1);
        }
    }
}
