/*
 * Supplies the server permissions config definition to BaseCubeliaConfig: a spec holding only an
 * empty, commented "permissions" section, saved as server/permissions under the SERVER type.
 */
package net.dorlavio.cubelia.config.server;

import net.dorlavio.cubelia.config.base.BaseCubeliaConfig;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class PermissionsConfig extends BaseCubeliaConfig {

    private final ForgeConfigSpec configSpec;

    public PermissionsConfig() {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
        // The section is pushed and popped with nothing in between, so the built spec has no
        // values to read.
        builder.comment("Cubelia Permissions Config. This config is synced from server to client.")
                .push("permissions");
        builder.pop();
        this.configSpec = builder.build();
    }

    @Override
    public String getFileName() {
        return "server/permissions";
    }

    @Override
    public ForgeConfigSpec getConfigSpec() {
        return configSpec;
    }

    @Override
    public ModConfig.Type getConfigType() {
        return ModConfig.Type.SERVER;
    }
}
