/*
 * Builds the Forge common config spec with one double setting, the heavenite bow damage, which
 * defaults to 1.2 and cannot go below 0.
 */
package net.dorlavio.cubelia.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class CubeliaCommonConfig {
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    public static final ForgeConfigSpec.ConfigValue<Double> HEAVENITE_BOW_DAMAGE;
    
    static {
        HEAVENITE_BOW_DAMAGE = BUILDER.defineInRange("Heavenite Bow Damage",1.2f,0d, Float.MAX_VALUE);
    }
    /**
     * This must follow the static block, because build() takes only the values defined on BUILDER
     * before it runs.
     */
    public static final ForgeConfigSpec SPEC = BUILDER.build();

}
