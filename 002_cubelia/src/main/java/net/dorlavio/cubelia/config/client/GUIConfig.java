/*
 * Supplies the client config definition to BaseCubeliaConfig: a spec with one commented "gui"
 * section and no entries, saved under the name client/gui as a CLIENT config.
 */
package net.dorlavio.cubelia.config.client;

import net.dorlavio.cubelia.config.base.BaseCubeliaConfig;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class GUIConfig extends BaseCubeliaConfig {

    private final ForgeConfigSpec configSpec;

    public GUIConfig() {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
        // The section is pushed and popped straight away, so it stays empty. New GUI options must
        // be defined between these two calls.
        builder.comment("Cubelia GUI Config. This config for client Only.")
                .push("gui");
        builder.pop();
        this.configSpec = builder.build();
    }

    @Override
    public String getFileName() {
        return "client/gui";
    }

    @Override
    public ForgeConfigSpec getConfigSpec() {
        return configSpec;
    }

    @Override
    public ModConfig.Type getConfigType() {
        return ModConfig.Type.CLIENT;
    }
}
