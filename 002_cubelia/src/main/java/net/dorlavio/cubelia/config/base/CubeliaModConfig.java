package net.dorlavio.cubelia.config.base;

import net.dorlavio.cubelia.util.interfaces.ICubeliaConfig;
import net.minecraftforge.fml.ModContainer;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;

/**
 * A Cubelia config as a Forge config file, kept in the cubelia folder of the config directory.
 */
public class CubeliaModConfig extends ModConfig {

    private final ICubeliaConfig cubeliaConfig;

    public CubeliaModConfig(ModContainer container, ICubeliaConfig config) {
        // The path is relative to the config directory: a file name "example" becomes
        // cubelia/example.toml.
        super(config.getConfigType(), config.getConfigSpec(), container, "cubelia/" + config.getFileName() + ".toml");
        this.cubeliaConfig = config;
    }

    public void clearCache(ModConfigEvent configEvent) {
        // Only an unloading event passes true; loading and reloading pass false.
        cubeliaConfig.clearCache(configEvent instanceof ModConfigEvent.Unloading);
    }
}
