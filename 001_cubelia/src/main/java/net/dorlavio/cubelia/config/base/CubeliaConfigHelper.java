/*
 * Wraps Cubelia config objects for Forge registration and fixes one shared folder for them under
 * the game's config directory; the private constructor keeps this class static-only.
 */
package net.dorlavio.cubelia.config.base;

import java.nio.file.Path;

import net.dorlavio.cubelia.util.interfaces.ICubeliaConfig;
import net.minecraftforge.fml.ModContainer;
import net.minecraftforge.fml.loading.FMLPaths;

public class CubeliaConfigHelper {

    private CubeliaConfigHelper() {}

    public static final Path CONFIG_DIR =
            FMLPaths.getOrCreateGameRelativePath(FMLPaths.CONFIGDIR.get().resolve("cubelia"));

    public static void registerConfig(ModContainer modContainer, ICubeliaConfig config) {

        CubeliaModConfig modConfig = new CubeliaModConfig(modContainer, config);

        // A CubeliaModConfig is built on every call, but it is attached to the container only when
        // addToContainer() returns true.
        if (config.addToContainer())
            modContainer.addConfig(modConfig);
    }
}
