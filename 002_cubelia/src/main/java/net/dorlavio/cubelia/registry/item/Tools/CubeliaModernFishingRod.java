/*
 * Fishing rod whose use either reels in or casts, depending on whether player.f_36083_ is set.
 * Reeling applies the int from f_36083_'s m_37156_ as stack damage and plays a sound. Casting
 * plays a sound, spawns a FishingHook with a raised speed value and records the use stat. Both
 * paths emit a game event and return a sided result.
 */
package net.dorlavio.cubelia.registry.item.Tools;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.FishingHook;
import net.minecraft.world.item.FishingRodItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;

public class CubeliaModernFishingRod extends FishingRodItem {
    public CubeliaModernFishingRod(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);

        if (player.f_36083_ != null) {
            if (!level.f_46443_) {
                int i = player.f_36083_.m_37156_(itemstack);
                // The callback runs m_21190_ with the same hand when the damage breaks the stack.
                itemstack.m_41622_(i, player, (user) -> {
                    user.m_21190_(hand);
                });
            }

            // Pitch is 0.4 / (r × 0.4 + 0.8) for a random r in [0, 1), so it lies between about
            // 0.333 and 0.5. For example, r = 0.5 gives 0.4.
            level.m_6263_((Player)null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11939_, SoundSource.NEUTRAL, 1.0F, 0.4F / (level.m_213780_().m_188501_() * 0.4F + 0.8F));
            player.m_146850_(GameEvent.f_223697_);
        } else {
            level.m_6263_((Player)null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11941_, SoundSource.NEUTRAL, 0.5F, 0.4F / (level.m_213780_().m_188501_() * 0.4F + 0.8F));
            if (!level.f_46443_) {
                // Adds 5 to the m_44916_ result. A rod where it returns 0 still passes 5 as the
                // hook's speed argument, and a result of 3 becomes 8.
                int FSpeed = EnchantmentHelper.m_44916_(itemstack) + 5;
                int FLuck = EnchantmentHelper.m_44904_(itemstack);
                level.m_7967_(new FishingHook(player, level, FLuck, FSpeed));
            }

            player.m_36246_(Stats.f_12982_.m_12902_(this));
            player.m_146850_(GameEvent.f_223698_);
        }

        return InteractionResultHolder.m_19092_(itemstack, level.m_5776_());
    }
}
