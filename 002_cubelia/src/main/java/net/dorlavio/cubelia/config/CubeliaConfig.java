/*
 * Builds the five config objects once, when the class is first used, and keeps them as static
 * fields that other code reads settings through for the whole session. registerConfigs passes each
 * in turn to CubeliaConfigHelper with whatever container the loading context reports as active. So
 * it attaches them to Cubelia only when it is called while Cubelia's own container is the active
 * one.
 */
package net.dorlavio.cubelia.config;

import net.dorlavio.cubelia.config.base.CubeliaConfigHelper;
import net.dorlavio.cubelia.config.client.GUIConfig;
import net.dorlavio.cubelia.config.common.CommonConfig;
import net.dorlavio.cubelia.config.server.ItemConfig;
import net.dorlavio.cubelia.config.server.PermissionsConfig;
import net.dorlavio.cubelia.config.server.WorldConfig;
import net.minecraftforge.fml.ModContainer;
import net.minecraftforge.fml.ModLoadingContext;

/**
 * Holds one instance of each Cubelia config; registerConfigs attaches them all to the mod's container.
 */
public class CubeliaConfig {

    public static final ItemConfig item = new ItemConfig();
    public static final WorldConfig world = new WorldConfig();
    public static final PermissionsConfig permissions = new PermissionsConfig();
    public static final CommonConfig common = new CommonConfig();
    public static final GUIConfig gui = new GUIConfig();

    /**
     * No instances: all state here is static.
     */
    private CubeliaConfig() {}

    public static void registerConfigs(ModLoadingContext modLoadingContext) {
        ModContainer modContainer = modLoadingContext.getActiveContainer();
        CubeliaConfigHelper.registerConfig(modContainer, item);
        CubeliaConfigHelper.registerConfig(modContainer, world);
        CubeliaConfigHelper.registerConfig(modContainer, permissions);
        CubeliaConfigHelper.registerConfig(modContainer, common);
        CubeliaConfigHelper.registerConfig(modContainer, gui);
    }
}
