// Stand-in for Minecraft's BowItem (with Forge's customArrow): only the members the mod calls.
package net.minecraft.world.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.level.Level;

public class BowItem extends ProjectileWeaponItem {
    public BowItem(Item.Properties properties) {
        super(properties);
    }

    // use(level, player, hand): starts drawing (the stand-in does not count arrows)
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        player.m_6672_(hand);
        return InteractionResultHolder.m_19096_(player.m_21120_(hand));
    }

    // releaseUsing(stack, level, entity, timeLeft): looses an arrow with the power of the draw
    public void m_5551_(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {
        float power = (this.m_8105_(stack) - timeLeft) / 20.0F;
        power = Math.min((power * power + power * 2.0F) / 3.0F, 1.0F);
        if (power < 0.1F || level.f_46443_) return;
        // Unlike Minecraft, no arrow is used up, no crit or enchantment applies, and no sound
        // plays.
        AbstractArrow arrow = this.customArrow(new Arrow(level, entity));
        arrow.m_37251_(entity, entity.m_146909_(), entity.m_146908_(), 0.0F, power * 3.0F, 1.0F);
        stack.m_41622_(1, entity, e -> e.m_21190_(e.m_7655_()));
        level.m_7967_(arrow);
    }

    public int m_8105_(ItemStack stack) {
        return 72000;
    }

    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.BOW;
    }

    // Forge: customArrow(arrow)
    public AbstractArrow customArrow(AbstractArrow arrow) {
        return arrow;
    }
}
