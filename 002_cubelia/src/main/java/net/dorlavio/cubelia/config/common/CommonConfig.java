/*
 * Supplies the common config definition to BaseCubeliaConfig: a spec with a single commented
 * "common" section and no entries, saved as common/common under the COMMON type.
 */
package net.dorlavio.cubelia.config.common;

import net.dorlavio.cubelia.config.base.BaseCubeliaConfig;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class CommonConfig extends BaseCubeliaConfig {

    private final ForgeConfigSpec configSpec;

    public CommonConfig() {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
        // Entries must be defined between this push and the following pop to land inside the
        // common section.
        builder.comment("Cubelia Common Config. This config is not synced between server and client.")
                .push("common");
        builder.pop();
        this.configSpec = builder.build();
    }

    @Override
    public String getFileName() {
        return "common/common";
    }

    @Override
    public ForgeConfigSpec getConfigSpec() {
        return configSpec;
    }

    @Override
    public ModConfig.Type getConfigType() {
        return ModConfig.Type.COMMON;
    }
}
