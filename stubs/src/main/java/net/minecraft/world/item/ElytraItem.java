// Stand-in for Minecraft's ElytraItem (with Forge's elytra hooks): only the members the mod calls.
package net.minecraft.world.item;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;

public class ElytraItem extends Item {
    public ElytraItem(Item.Properties properties) {
        super(properties);
    }

    // isFlyEnabled(stack)
    public static boolean m_41140_(ItemStack stack) {
        return stack.m_41773_() < stack.m_41776_() - 1;
    }

    public boolean canElytraFly(ItemStack stack, LivingEntity entity) {
        return m_41140_(stack);
    }

    public boolean elytraFlightTick(ItemStack stack, LivingEntity entity, int flightTicks) {
        if (!entity.m_9236_().f_46443_) {
            int nextFlightTick = flightTicks + 1;
            // Forge also emits a glide game event every tenth tick; this stub omits it.
            if (nextFlightTick % 20 == 0) {
                stack.m_41622_(1, entity, e -> e.m_21166_(EquipmentSlot.CHEST));
            }
        }
        return true;
    }
}
