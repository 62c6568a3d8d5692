/*
 * Using the item throws a FishingNetProjectile from the player and spends one item.
 */
package net.dorlavio.cubelia.registry.item.Tools;

import net.dorlavio.cubelia.entities.projectiles.FishingNetProjectile;
import net.dorlavio.cubelia.sound.CubeliaSounds;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Thrown like a snowball; the net that lands captures what it hits.
 */
public class FishingNetItem extends Item {

    public FishingNetItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
        ItemStack stack = pPlayer.m_21120_(pUsedHand);

        // The sound and projectile are server-only, so other players hear the throw once.
        if (!pLevel.f_46443_) {
            pLevel.m_5594_(null, pPlayer.m_20183_(), CubeliaSounds.ITEM_MISC_FISHING_NET_CAST.get(), SoundSource.PLAYERS, 1.0f, 1.0f);
            FishingNetProjectile projectile = new FishingNetProjectile(pLevel, pPlayer);
            // The projectile is aimed from the player's two rotation values, so the net flies
            // where the player looks.
            projectile.m_37251_(pPlayer, pPlayer.m_146909_(), pPlayer.m_146908_(), 0, 1.5F, 1.0F);
            pLevel.m_7967_(projectile);
        }

        // The stack is kept when the f_35937_ ability is set; otherwise one item is removed on
        // both sides, so the client's stack matches the server's.
        if (!pPlayer.m_150110_().f_35937_) {
            stack.m_41774_(1);
        }

        // The result carries the stack and is told by m_5776_ which side it runs on.
        return InteractionResultHolder.m_19092_(stack, pLevel.m_5776_());
    }
}
