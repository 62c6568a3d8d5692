/*
 * Sword that adds a mob effect to whatever it hits and, on use, launches a VenomProjectile before
 * starting a 40-tick cooldown. The hit handler applies the effect first and then returns the
 * superclass result. The use handler returns early with m_19100_ while the cooldown is active. The
 * cast sound, the projectile and the cooldown all happen only when f_46443_ is false.
 */
package net.dorlavio.cubelia.registry.item.Weapon;

import net.dorlavio.cubelia.entities.projectiles.VenomProjectile;
import net.dorlavio.cubelia.sound.CubeliaSounds;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.level.Level;

public class VenomScepter extends SwordItem {
    private static final int COOLDOWN_TICKS = 40;
    public VenomScepter(Tier pTier, int pAttackDamageModifier, float pAttackSpeedModifier, Properties pProperties) {
        super(pTier, pAttackDamageModifier, pAttackSpeedModifier, pProperties);
    }

    @Override
    public boolean m_7579_(ItemStack pStack, LivingEntity pTarget, LivingEntity pAttacker) {
        // The effect lasts 100 ticks (five seconds) with amplifier 1, which is level II because
        // amplifiers count from 0.
        pTarget.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 100, 1));
        return super.m_7579_(pStack, pTarget, pAttacker);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
        if (pPlayer.m_36335_().m_41519_(this)) {
            return InteractionResultHolder.m_19100_(pPlayer.m_21120_(pUsedHand));
        }

        if (!pLevel.f_46443_) {

            pLevel.m_5594_(null, pPlayer.m_20183_(), CubeliaSounds.ITEM_WEAPON_SCEPTER_CAST.get(), SoundSource.PLAYERS, 1.0f, 0.8f);
            VenomProjectile projectile = new VenomProjectile(pLevel, pPlayer);
            // The player is set as owner before the projectile is aimed and added to the level.
            projectile.m_5602_(pPlayer);

            projectile.m_37251_(pPlayer, pPlayer.m_146909_(), pPlayer.m_146908_(), 0, 2.5F, 0.05F);
            pLevel.m_7967_(projectile);
        }

        // This check tests the same field as the spawn block above, so the cooldown is set exactly
        // when a projectile was spawned.
        if (!pLevel.f_46443_) {
            pPlayer.m_36335_().m_41524_(this, COOLDOWN_TICKS);
        }

        return InteractionResultHolder.m_19092_(pPlayer.m_21120_(pUsedHand), pLevel.m_5776_());
    }

}
