/*
 * Defines the server item settings for two bows as a Forge config spec, nested as item, then
 * bow_category, then one section per bow. Each entry is built with a default and a range, then
 * wrapped by CachedDoubleValue or CachedIntValue together with this config. The wrappers are
 * public final fields for other code to read. The spec is built once in the constructor and
 * returned by getConfigSpec.
 */
package net.dorlavio.cubelia.config.server;

import net.dorlavio.cubelia.config.base.BaseCubeliaConfig;
import net.dorlavio.cubelia.config.value.CachedDoubleValue;
import net.dorlavio.cubelia.config.value.CachedIntValue;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ItemConfig extends BaseCubeliaConfig {

    private final ForgeConfigSpec configSpec;

    /**
     * These are section keys. The builder places each value under whichever sections are pushed at
     * the moment the value is defined.
     */
    private static final String BOW_CATEGORY = "bow_category";
    private static final String HEAVENITE_BOW_SETTINGS = "heavenite_bow_settings";
    private static final String LONG_BOW_SETTINGS = "long_bow_settings";

    // Heavenite Bow Settings
    public final CachedDoubleValue HEAVENITE_BOW_DAMAGE;
    public final CachedIntValue HEAVENITE_BOW_DURABILITY;
    public final CachedIntValue HEAVENITE_BOW_ENCHANTMENT_VALUE;


    // Long Bow Settings
    public final CachedDoubleValue LONG_BOW_DAMAGE;
    public final CachedIntValue LONG_BOW_DURABILITY;
    public final CachedIntValue LONG_BOW_ENCHANTMENT_VALUE;


    public ItemConfig() {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
        builder.comment("Item Config. This config is synced from server to client.")
                .push("item");

        builder.comment("Bow Settings")
                .push(BOW_CATEGORY);

        builder.comment("Heavenite Bow Settings")
                .push(HEAVENITE_BOW_SETTINGS);
        // Damage accepts 0 up to Float.MAX_VALUE even though it is stored as a double. A file
        // value above that limit falls outside the range.
        this.HEAVENITE_BOW_DAMAGE = CachedDoubleValue.wrap(this,
                builder.comment("The Amount of Damage the Heavenite Bow Will Do.")
                        .defineInRange("HeaveniteBowDamage", 1.2, 0, Float.MAX_VALUE));

        // Durability and enchantment value accept any non-negative int. Their defaults are 3072
        // and 1.
        this.HEAVENITE_BOW_DURABILITY = CachedIntValue.wrap(this,
                builder.comment("The Amount of Durability the Heavenite Bow Will Have.")
                        .defineInRange("HeaveniteBowDurability", 3072, 0, Integer.MAX_VALUE));

        this.HEAVENITE_BOW_ENCHANTMENT_VALUE = CachedIntValue.wrap(this,
                builder.comment("The Enchantment Value the Heavenite Bow Will Have.")
                        .defineInRange("HeaveniteBowEnchantmentValue", 1, 0, Integer.MAX_VALUE));

        // Closes the Heavenite section, so the Long Bow entries become its sibling under
        // bow_category.
        builder.pop();

        builder.comment("Long Bow Settings")
                .push(LONG_BOW_SETTINGS);
        this.LONG_BOW_DAMAGE = CachedDoubleValue.wrap(this,
                builder.comment("The Amount of Damage the Long Bow Will Do.")
                        .defineInRange("LongBowDamage", 1.3, 0, Float.MAX_VALUE));
        this.LONG_BOW_DURABILITY = CachedIntValue.wrap(this,
                builder.comment("The Amount of Durability the Long Bow Will Have.")
                        .defineInRange("LongBowDurability", 3072, 0, Integer.MAX_VALUE));
        this.LONG_BOW_ENCHANTMENT_VALUE = CachedIntValue.wrap(this,
                builder.comment("The Enchantment Value the Long Bow Will Have.")
                        .defineInRange("LongBowEnchantmentValue", 1, 0, Integer.MAX_VALUE));
        builder.pop();
        // Closes bow_category, after the Long Bow section was closed on the line before.
        builder.pop();


        this.configSpec = builder.build();
    }

    @Override
    public String getFileName() {
        return "server/item";
    }

    @Override
    public ForgeConfigSpec getConfigSpec() {
        return configSpec;
    }

    @Override
    public ModConfig.Type getConfigType() {
        return ModConfig.Type.SERVER;
    }

    /**
     * Returns false here, as WorldConfig does.
     */
    @Override
    public boolean addToContainer() { return false; }
}
