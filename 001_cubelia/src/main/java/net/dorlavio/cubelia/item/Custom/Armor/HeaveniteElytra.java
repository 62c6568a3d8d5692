/*
 * Armor item that allows elytra-style flight only while the stack is not too worn, and wears the
 * stack down during flight. canElytraFly compares two stack values. elytraFlightTick uses a tick
 * count to decide when to roll for damage and when to emit a game event. Neither method keeps
 * state; both work only from the stack and wearer passed in.
 */
package net.dorlavio.cubelia.item.Custom.Armor;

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

public class HeaveniteElytra extends ArmorItem {
    public HeaveniteElytra(CubeliaArmorMaterials pMaterial, ArmorItem.Type pType, Item.Properties pProperties) {
        super(pMaterial, pType, pProperties);
    }

    public boolean canElytraFly(ItemStack stack, LivingEntity entity) {
        // Flight is allowed while the first value is at most 90% of the second: 90 of 100 passes,
        // 91 of 100 fails.
        return ((double)stack.m_41773_() / (double)stack.m_41776_()) <= (double) 0.9;
    }

    public boolean elytraFlightTick(ItemStack stack, LivingEntity entity, int flightTicks) {
       int food = EnchantmentHelper.getTagEnchantmentLevel(Enchantments.f_44986_, stack);
       // Chance that a durability point is actually lost, lowered by Unbreaking
       float durability = 1.0F / (float)(food + 1);
        if (!entity.m_9236_().f_46443_) {
            // The tick is counted before the checks, so a call with 19 tests 20. That tick both
            // rolls for damage and emits the event, while a call with 9 tests 10 and only emits
            // the event.
            ++flightTicks;
            if (flightTicks % 10 == 0) {
                float rand = RandomSource.m_216327_().m_188501_();
                // The random number is drawn on every tenth tick but only used on every twentieth.
                // With food at 2, durability is 1/3, so roughly one in three twentieth ticks costs
                // a point.
                if (flightTicks % 20 == 0 && rand <= durability) {
                    stack.m_41622_(1, entity, (thing) -> {
                        thing.m_21166_(EquipmentSlot.CHEST);
                    });
                }
                entity.m_146850_(GameEvent.f_223705_);
            }
        }
        return true;
    }
}
