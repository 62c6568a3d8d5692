/*
 * Syringe item whose stack tag holds a target player's UUID, an effect id and two display names.
 * The m_7203_ handler refuses unless the holder's UUID matches "Target". When it does match,
 * m_5922_ turns the stored "Effect" string into a SyringeEffect and applies it. The tooltip reads
 * "TargetName" and "DoctorName" from the same tag, so all three methods depend on these keys
 * having been written beforehand.
 */
package net.dorlavio.cubelia.registry.item.Tools;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.dorlavio.cubelia.registry.item.util.enums.SyringeEffect;
import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class SyringeItem extends Item {

    public SyringeItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        CompoundTag tag = stack.m_41783_();
        // With no tag or no "Target" key, the stack comes back unchanged with the m_19100_ result,
        // so an unprepared syringe does nothing.
        if (tag == null || !tag.m_128441_("Target")) return InteractionResultHolder.m_19100_(stack);
        UUID target = tag.m_128342_("Target");

        // Any player other than the stored target gets the same refusing result. The "nfy" message
        // is only sent when f_46443_ is false.
        if (!player.m_20148_().equals(target)) {
            if (!level.f_46443_) {
                player.m_213846_(Component.m_237115_("writing.cubelia.syringe.nfy"));
            }
            return InteractionResultHolder.m_19100_(stack);
        }

        // Only the player whose UUID equals the stored target reaches this call.
        player.m_6672_(hand);
        return InteractionResultHolder.m_19096_(stack);
    }
    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity livingEntity) {
        if (livingEntity instanceof Player player) {
            CompoundTag tag = stack.m_41783_();
            if (tag == null) return stack;

            String effectId = tag.m_128461_("Effect");
            SyringeEffect effect = SyringeEffect.byId(effectId);
            // An id that byId does not resolve gives null, which leaves the stack untouched and
            // plays no sound.
            if (effect == null) return stack;

            if (!level.f_46443_) {
                level.m_5594_(null, player.m_20183_(), SoundEvents.f_11911_, SoundSource.PLAYERS, 0.8f, 1.2f);
                // The duration is 20 * 20 = 400 ticks, which is 20 seconds at 20 ticks per second.
                // m_41774_(1) then takes one syringe off the stack.
                player.m_7292_(new MobEffectInstance(effect.getEffect(), 20 * 20));
                stack.m_41774_(1);
            }
        }
        return stack;
    }
    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.BOW;
    }

    @Override
    public int m_8105_(ItemStack stack) {
        return 20;
    }
    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        CompoundTag tag = stack.m_41783_();
        if (tag == null) return;
        // Each line is added only when its key exists, so a syringe with a target but no doctor
        // shows just the green patient line.
        if (tag.m_128441_("TargetName")) {
            tooltip.add(Component.m_237110_("writing.cubelia.syringe.patient", tag.m_128461_("TargetName")).m_130940_(ChatFormatting.GREEN));
        }
        if (tag.m_128441_("DoctorName")) {
            tooltip.add(Component.m_237110_("writing.cubelia.syringe.prepared", tag.m_128461_("DoctorName")).m_130940_(ChatFormatting.BLUE));
        }
    }
}
