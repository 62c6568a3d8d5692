/*
 * Builds one server-type Forge config spec whose values sit in nested sections: "item" holds
 * "Ability" and the bow category, and the bow category holds one section for each bow. Every value
 * is defined on the shared builder and wrapped in a cached value bound to this config. The spec is
 * built once, at the end of the constructor, after every section has been closed, and
 * getConfigSpec returns that same instance. Other code reads the public cached fields rather than
 * the spec.
 */
package net.dorlavio.cubelia.config.server;

import net.dorlavio.cubelia.config.base.BaseCubeliaConfig;
import net.dorlavio.cubelia.config.value.CachedBooleanValue;
import net.dorlavio.cubelia.config.value.CachedDoubleValue;
import net.dorlavio.cubelia.config.value.CachedIntValue;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ItemConfig extends BaseCubeliaConfig {

    private final ForgeConfigSpec configSpec;
    private static final String BOW_CATEGORY = "bow_category";
    private static final String HEAVENITE_BOW_SETTINGS = "heavenite_bow_settings";
    private static final String LONG_BOW_SETTINGS = "long_bow_settings";

    /**
     * These public final fields are each assigned exactly once in the constructor, so all of them
     * must be defined before builder.build() runs.
     */
    public final CachedDoubleValue HEAVENITE_BOW_DAMAGE;
    public final CachedIntValue HEAVENITE_BOW_DURABILITY;
    public final CachedIntValue HEAVENITE_BOW_ENCHANTMENT_VALUE;
    public final CachedDoubleValue LONG_BOW_DAMAGE;
    public final CachedIntValue LONG_BOW_DURABILITY;
    public final CachedIntValue LONG_BOW_ENCHANTMENT_VALUE;
    public final CachedBooleanValue FULL_SET_GLOVE_REQUIREMENT;

    public ItemConfig() {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();

        // Push and pop calls must stay balanced: "item" and "Ability" are opened here, Ability
        // closes below, then the bow sections, and item closes last.
        builder.comment("Item Config. This config is synced from server to client.").push("item");
        // A value lands in whichever section was pushed last, so FULL_SET_GLOVE_REQUIREMENT
        // belongs to item.Ability and defaults to true.
        builder.comment("Ability Setting").push("Ability");
        FULL_SET_GLOVE_REQUIREMENT = CachedBooleanValue.wrap(this, builder
                .comment("If the Heavenite Glove is Included in the Armor Full Sets")
                .define("Gloves_in_Full_Sets", true));
        builder.pop();
        // The bow category is opened only after Ability is popped, which makes it a sibling of
        // Ability under "item" rather than a child of it.
        builder.comment("Bow Settings").push(BOW_CATEGORY);

        builder.comment("Heavenite Bow Settings").push(HEAVENITE_BOW_SETTINGS);
        // The doubles allow any value from 0.0 up to Float.MAX_VALUE; for example the Heavenite
        // damage default of 1.2 lies inside that range, while a negative entry lies outside it.
        HEAVENITE_BOW_DAMAGE = CachedDoubleValue.wrap(this, builder
                .comment("The Amount of Damage the Heavenite Bow Will Do.")
                .defineInRange("HeaveniteBowDamage", 1.2, 0.0d, Float.MAX_VALUE));
        // Both bows share the same defaults for durability (3072) and enchantment value (1), and
        // each range starts at 0, so zero is accepted.
        HEAVENITE_BOW_DURABILITY = CachedIntValue.wrap(this, builder
                .comment("The Amount of Durability the Heavenite Bow Will Have.")
                .defineInRange("HeaveniteBowDurability", 3072, 0, Integer.MAX_VALUE));
        HEAVENITE_BOW_ENCHANTMENT_VALUE = CachedIntValue.wrap(this, builder
                .comment("The Enchantment Value the Heavenite Bow Will Have.")
                .defineInRange("HeaveniteBowEnchantmentValue", 1, 0, Integer.MAX_VALUE));
        builder.pop();

        builder.comment("Long Bow Settings").push(LONG_BOW_SETTINGS);
        LONG_BOW_DAMAGE = CachedDoubleValue.wrap(this, builder
                .comment("The Amount of Damage the Long Bow Will Do.")
                .defineInRange("LongBowDamage", 1.3, 0.0, Float.MAX_VALUE));
        LONG_BOW_DURABILITY = CachedIntValue.wrap(this, builder
                .comment("The Amount of Durability the Long Bow Will Have.")
                .defineInRange("LongBowDurability", 3072, 0, Integer.MAX_VALUE));
        LONG_BOW_ENCHANTMENT_VALUE = CachedIntValue.wrap(this, builder
                .comment("The Enchantment Value the Long Bow Will Have.")
                .defineInRange("LongBowEnchantmentValue", 1, 0, Integer.MAX_VALUE));
        builder.pop();

        // Closes the bow category.
        builder.pop();

        // This pop closes the outer "item" section, leaving the builder at the root before
        // build().
        builder.pop();

        this.configSpec = builder.build();
    }

    @Override
    public String getFileName() { return "server/item"; }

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
