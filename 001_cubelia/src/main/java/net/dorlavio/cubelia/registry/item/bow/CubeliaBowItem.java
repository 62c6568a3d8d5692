/*
 * A bow whose stats all come from an IBow tier. The tier's damage bonus is added to each fired
 * arrow, and durability, enchantability and repair material are read from the tier on every call.
 */
package net.dorlavio.cubelia.registry.item.bow;

import java.util.List;

import net.dorlavio.cubelia.registry.item.bow.bowutil.IBow;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class CubeliaBowItem extends BowItem {
    private final IBow tier;

    public CubeliaBowItem(IBow tier, Item.Properties properties) {
        // A nonzero durability marks the item as damageable. The real maximum comes from
        // getMaxDamage below.
        super(properties.m_41503_(1));
        this.tier = tier;
    }

    public IBow getTier(){
        return tier;
    }

    @Override
    public AbstractArrow customArrow(AbstractArrow arrow) {
        // Raises the arrow's base damage by the tier bonus, e.g. base 2.0 plus bonus 3.0 gives
        // 5.0.
        arrow.m_36781_(arrow.m_36789_() + tier.getAttackDamageBonus());
        return arrow;
    }

    @Override
    public int getMaxDamage(ItemStack stack) {
        // Read on each call, so a tier backed by config suppliers follows the current config
        // value.
        return this.tier.getUses();
    }

    @Override
    public int m_6473_() {
        return this.tier.getEnchantmentValue();
    }

    @Override
    public boolean m_6832_(ItemStack toRepair, ItemStack repairItem) {
        return this.tier.getRepairIngredient().test(repairItem);
    }

    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
        // Adds a dark green "+<bonus> " line with the translated damage text, e.g. "+3.0 ", above
        // the superclass tooltip lines.
        tooltip.add(Component.m_237113_("+" + Float.toString(this.tier.getAttackDamageBonus()) + " ").m_7220_(Component.m_237115_("item.cubelia.damage_tooltip")).m_130940_(ChatFormatting.DARK_GREEN));
        super.m_7373_(stack, level, tooltip, flag);
    }

}
