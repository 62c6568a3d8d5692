// Stand-in for Minecraft's ApplyBonusCount: the apply_bonus loot function (ore drops formula).
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;

import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;

public class ApplyBonusCount implements LootItemFunction {
    private final Enchantment enchantment;
    private final String formula;

    ApplyBonusCount(Enchantment enchantment, String formula) {
        this.enchantment = enchantment;
        this.formula = formula;
    }

    public static LootItemFunction.Builder m_79915_(Enchantment enchantment) { // addOreBonusCount
        return () -> new ApplyBonusCount(enchantment, "minecraft:ore_drops");
    }

    public Enchantment getEnchantment() {
        return enchantment;
    }

    @Override
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("function", "minecraft:apply_bonus");
        // Only Fortune is written by id here; any other enchantment is written through toString,
        // while Minecraft writes every enchantment's registry id.
        json.addProperty("enchantment", enchantment == Enchantments.f_44987_ ? "minecraft:fortune" : String.valueOf(enchantment));
        json.addProperty("formula", formula);
        return json;
    }
}
