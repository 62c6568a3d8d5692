/*
 * Ranged item that fires a BlasterBoltEntity and then locks itself behind a 40-tick cooldown. A
 * use while the cooldown is active returns the held stack with the m_19100_ result and does
 * nothing else. Otherwise the bolt is built and spawned only when m_5776_ is false, and the shoot
 * sound plays in either case. The cooldown is set when f_46443_ is false.
 */
package net.dorlavio.cubelia.registry.item.Weapon;

import net.dorlavio.cubelia.entities.projectiles.BlasterBoltEntity;
import net.dorlavio.cubelia.sound.CubeliaSounds;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Blaster extends Item {

    private static final int COOLDOWN_TICKS = 40;

    public Blaster(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pHand) {
        // The cooldown check comes first, so neither the bolt nor the sound happen while the item
        // is cooling down.
        if (pPlayer.m_36335_().m_41519_(this)) {
            return InteractionResultHolder.m_19100_(pPlayer.m_21120_(pHand));
        }
        ItemStack itemStack = pPlayer.m_21120_(pHand);

        if (!pLevel.m_5776_()) {
            BlasterBoltEntity bullet = new BlasterBoltEntity(pLevel, pPlayer);
            bullet.m_5602_(pPlayer);
            bullet.m_37251_(pPlayer, pPlayer.m_146909_(), pPlayer.m_146908_(), 0, 4F, 0);

            // This runs after m_37251_, so it sees the values that call has just set on the bolt.
            bullet.updateRotationFromVelocity();

            pLevel.m_7967_(bullet);
        }

        // The sound call sits outside the level check, so it runs whichever way m_5776_ answers.
        pLevel.m_6263_(
                null,
                pPlayer.m_20185_(),
                pPlayer.m_20186_(),
                pPlayer.m_20189_(),
                CubeliaSounds.ITEM_WEAPON_BLASTER_SHOOT.get(),
                SoundSource.PLAYERS,
                1,1
        );

        if (!pLevel.f_46443_) {
            // 40 ticks is two seconds at 20 ticks per second.
            pPlayer.m_36335_().m_41524_(this, COOLDOWN_TICKS);
        }

        return InteractionResultHolder.m_19092_(itemStack, pLevel.m_5776_());
    }
}
