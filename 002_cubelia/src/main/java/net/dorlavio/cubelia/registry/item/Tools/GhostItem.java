/*
 * Item that toggles GhostManager for a ServerPlayer, using the item's own cooldown as the on/off
 * state.
 */
package net.dorlavio.cubelia.registry.item.Tools;

import net.dorlavio.cubelia.registry.item.util.ghost.GhostManager;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class GhostItem extends Item {
    public static final int GHOST_DURATION = 200;
    public GhostItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        if (!level.f_46443_ && player instanceof ServerPlayer serverPlayer) {
            boolean isCooling = player.m_36335_().m_41519_(this);

            // A use with no cooldown starts a 200-tick cooldown and activates. A use during the
            // cooldown deactivates and clears it at once, so the item can be used again
            // immediately. Nothing here deactivates when the cooldown simply runs out.
            if (!isCooling) {
                player.m_36335_().m_41524_(this, GHOST_DURATION);
                GhostManager.activate(serverPlayer);
            } else {
                GhostManager.deactivate(serverPlayer);
                player.m_36335_().m_41527_(this);

            }
        }

        return InteractionResultHolder.m_19092_(stack, level.m_5776_());
    }
}
