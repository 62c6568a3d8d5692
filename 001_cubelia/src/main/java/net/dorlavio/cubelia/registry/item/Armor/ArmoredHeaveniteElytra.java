/*
 * A chest armor item that can also be used as an elytra. Flight is allowed while the stack's
 * m_41773_ to m_41776_ ratio is at most 0.9. During flight, the server side rolls for one point of
 * wear every 20 ticks.
 */
package net.dorlavio.cubelia.registry.item.Armor;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.gameevent.GameEvent;

public class ArmoredHeaveniteElytra extends ArmorItem {
    public ArmoredHeaveniteElytra(CubeliaArmorMaterials pMaterial, ArmorItem.Type pType, Item.Properties pProperties) {
        super(pMaterial, pType, pProperties);
    }
    /**
     * For example, 45/50 = 0.9 can still fly, but 46/50 = 0.92 cannot.
     */
    public boolean canElytraFly(ItemStack stack, LivingEntity entity) {
        return (double)stack.m_41773_() / (double)stack.m_41776_() <= 0.9D;
    }
    public boolean elytraFlightTick(ItemStack stack, LivingEntity entity, int flightTicks) {
        int unbreakingLevel = EnchantmentHelper.getTagEnchantmentLevel(Enchantments.f_44986_, stack);
        // Level 0 gives 1/1 = 1.0 and level 3 gives 1/4 = 0.25; the wear roll below passes when
        // the drawn float is at most this value.
        float saveChance = 1.0F / (float)(unbreakingLevel + 1);
        if (!entity.m_9236_().f_46443_) {
            int nextFlightTick = flightTicks + 1;
            // Tick 10 only emits the game event, while tick 20 also rolls for wear, so the event
            // fires twice per roll.
            if (nextFlightTick % 10 == 0) {
                float randomFloat = RandomSource.m_216327_().m_188501_();
                // Every second of flight, lose one durability with a chance lowered by Unbreaking
                if (nextFlightTick % 20 == 0 && randomFloat <= saveChance) {
                    stack.m_41622_(1, entity, (brokenEntity) -> brokenEntity.m_21166_(EquipmentSlot.CHEST));
                }
                entity.m_146850_(GameEvent.f_223705_);
            }
        }
        return true;
    }
}
