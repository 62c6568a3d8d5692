package net.dorlavio.cubelia.util.interfaces;

import net.dorlavio.cubelia.config.value.CachedValue;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

/**
 * One Cubelia config file: its name under config/cubelia, its spec and type, and the cached values
 * read from it.
 */
public interface ICubeliaConfig {

    String getFileName();

    ForgeConfigSpec getConfigSpec();

    /**
     * The type decides on which side, and at what point, Forge loads the file.
     */
    ModConfig.Type getConfigType();

    /**
     * Whether the config is also the container's config of its type; the file is loaded either way.
     */
    default boolean addToContainer() {
        // Defaults to true; override it to keep the file out of the container's slot for its type.
        return true;
    }

    void clearCache(boolean unloading);

    void addCachedValue(CachedValue<?> configValue);
}
