/*
 * A bow whose durability, arrow damage bonus, enchantability, repair ingredient and tooltip all
 * come from the IBow tier it is built with.
 */
package net.dorlavio.cubelia.registry.item.Custom.bow;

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
        // The tier's uses go into the properties before super, so the parent item is built with
        // them.
        super(properties.m_41503_(tier.getUses()));
        this.tier = tier;
    }

    public IBow getTier() {
        return this.tier;
    }

    public AbstractArrow customArrow(AbstractArrow arrow) {
        // Adds the tier bonus to the arrow's m_36789_ value; for example, 2.0 + 1.5 gives 3.5.
        arrow.m_36781_(arrow.m_36789_() + (double) this.tier.getAttackDamageBonus());
        return arrow;
    }

    public int m_6473_() {
        return this.tier.getEnchantmentValue();
    }

    /**
     * Only the repair stack is tested against the tier's ingredient; toRepair is ignored.
     */
    public boolean m_6832_(ItemStack toRepair, ItemStack repair) {
        return this.tier.getRepairIngredient().test(repair);
    }

    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
        // A bonus of 1.5 gives "+1.5 " followed by the translated text, in dark green. It is added
        // before super, so this line comes first.
        tooltip.add(Component.m_237113_("+" + Float.toString(tier.getAttackDamageBonus()) + " ").m_7220_(Component.m_237115_("item.cubelia.damage_tooltip")).m_130940_(ChatFormatting.DARK_GREEN));

        super.m_7373_(stack, level, tooltip, flag);
    }
}
