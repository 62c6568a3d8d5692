/*
 * Defines an armor item that also acts as an elytra, with a wear limit on flight and wear applied
 * during flight.
 */
package net.dorlavio.cubelia.registry.item.Custom.Armor;

import net.dorlavio.cubelia.registry.item.Armor.CubeliaArmorMaterials;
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

    public boolean canElytraFly(ItemStack stack, LivingEntity entity) {
        // Flight is allowed only while m_41773_ is at most 90% of m_41776_; for example, 400 of
        // 432 gives 0.926, so flight is refused.
        return ((double) stack.m_41773_() / (double) stack.m_41776_()) <= 0.9 ;
    }


    //Wears the elytra down every second of flight; Unbreaking lowers the chance
    public boolean elytraFlightTick(ItemStack stack, LivingEntity entity, int flightTicks) {
        // The chance of wear is 1/(level+1): level 0 gives 1.0, and level 2 gives 1/3.
        int unbreaking = EnchantmentHelper.getTagEnchantmentLevel(Enchantments.f_44986_, stack);
        float chance = 1.0f / (float) (unbreaking +1);
        // Wear and the game event happen only when the entity's level has f_46443_ false.
        if (!entity.m_9236_().f_46443_) {
            int nextFlightTick = flightTicks + 1;
            // For example, flightTicks 9 becomes 10, which fires only the game event; flightTicks
            // 19 becomes 20, which also rolls for one point of m_41622_ on the CHEST slot.
            if (nextFlightTick % 10 == 0) {
                float random = RandomSource.m_216327_().m_188501_();
                if (nextFlightTick % 20 == 0 && random <= chance) {
                    stack.m_41622_(1, entity, e -> e.m_21166_(EquipmentSlot.CHEST));
                }

                entity.m_146850_(GameEvent.f_223705_);
            }
        }

        // Returns true in every case, whatever the roll.
        return true;
    }

}
