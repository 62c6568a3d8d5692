// Stand-in for Minecraft's EnchantmentHelper (with Forge's getTagEnchantmentLevel): only the members the mod calls.
package net.minecraft.world.item.enchantment;

import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
    private EnchantmentHelper() {
    }

    // getEnchantmentId(enchantment)
    @Nullable
    public static ResourceLocation m_182432_(Enchantment enchantment) {
        return enchantment.id;
    }

    // Forge: getTagEnchantmentLevel(enchantment, stack): the level stored in the stack's "Enchantments" list
    public static int getTagEnchantmentLevel(Enchantment enchantment, ItemStack stack) {
        if (stack.m_41619_()) {
            return 0;
        }
        CompoundTag tag = stack.m_41783_();
        if (tag == null || !tag.m_128425_("Enchantments", 9)) {
            return 0;
        }
        String id = enchantment.id.toString();
        ListTag list = tag.m_128437_("Enchantments", 10);
        for (int i = 0; i < list.size(); i++) {
            CompoundTag entry = list.m_128728_(i);
            // Exact string match, so an id stored without "minecraft:" is missed; Minecraft parses
            // the id first.
            if (id.equals(entry.m_128461_("id"))) {
                return Math.max(0, Math.min(255, entry.m_128451_("lvl")));
            }
        }
        return 0;
    }

    // getItemEnchantmentLevel(enchantment, stack): asks the item, so Forge item overrides apply
    public static int m_44843_(Enchantment enchantment, ItemStack stack) {
        return stack.m_41619_() ? 0 : stack.m_41720_().getEnchantmentLevel(stack, enchantment);
    }

    // getFishingLuckBonus(stack)
    public static int m_44904_(ItemStack stack) {
        return m_44843_(Enchantments.f_44953_, stack);
    }

    // getFishingSpeedBonus(stack)
    public static int m_44916_(ItemStack stack) {
        return m_44843_(Enchantments.f_44954_, stack);
    }
}
