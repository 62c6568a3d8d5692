/*
 * Builds a server-type Forge config spec named "item" that holds the Heavenite bow's damage,
 * durability and enchantment value in nested item, bow and Heavenite bow sections. Each value is
 * wrapped in a cached value object tied to this config. The spec is built once in the constructor
 * and returned unchanged by getConfigSpec. addToContainer returns false.
 */
package net.dorlavio.cubelia.config;

import net.dorlavio.cubelia.config.base.BaseCubeliaConfig;
import net.dorlavio.cubelia.config.value.CachedDoubleValue;
import net.dorlavio.cubelia.config.value.CachedIntValue;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ItemConfig extends BaseCubeliaConfig{

    private final ForgeConfigSpec configSpec;
    private static final String BOW_CATEGORY = "bow_category";
    private static final String HEAVENITE_BOW_SETTINGS = "heavenite_bow_settings";
    public final CachedDoubleValue HEAVENITE_BOW_DAMAGE;
    public final CachedIntValue HEAVENITE_BOW_DURABILITY, HEAVENITE_BOW_ENCHANTMENT_VALUE;

    ItemConfig() {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();

        builder.comment("Item Config. This config is synced from server to client.").push("item");

        builder.comment("Bow Settings").push(BOW_CATEGORY);

        builder.comment("Heavenite Bow Settings").push(HEAVENITE_BOW_SETTINGS);
        // Damage defaults to 1.2 and may range from 0 up to Float.MAX_VALUE, even though the entry
        // is a double.
        HEAVENITE_BOW_DAMAGE = CachedDoubleValue.wrap(this, builder.comment("The Amount of Damage the Heavenite Bow Will Do.")
                .defineInRange("HeaveniteBowDamage", 1.2D, 0D, Float.MAX_VALUE));
        // Default durability is 384 * 8 = 3072, with an allowed range of 0 to Integer.MAX_VALUE.
        HEAVENITE_BOW_DURABILITY = CachedIntValue.wrap(this, builder.comment("The Amount of Durability the Heavenite Bow Will Have.")
                .defineInRange("HeaveniteBowDurability", 384 * 8, 0, Integer.MAX_VALUE));
        // Enchantment value defaults to 1, with a minimum of 0.
        HEAVENITE_BOW_ENCHANTMENT_VALUE = CachedIntValue.wrap(this, builder.comment("The Enchantment Value the Heavenite Bow Will Have.")
                .defineInRange("HeaveniteBowEnchantmentValue", 1, 0, Integer.MAX_VALUE));
        builder.pop();

        builder.pop();

        this.configSpec = builder.build();
    }

    @Override
    public String getFileName() {
        return "item";
    }

    @Override
    public ForgeConfigSpec getConfigSpec() {
        return this.configSpec;
    }

    @Override
    public ModConfig.Type getConfigType() {
        return ModConfig.Type.SERVER;
    }

    @Override
    public boolean addToContainer() {
        return false;
    }
}
