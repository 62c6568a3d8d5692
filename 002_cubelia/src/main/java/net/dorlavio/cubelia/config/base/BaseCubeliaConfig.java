package net.dorlavio.cubelia.config.base;

import java.util.ArrayList;
import java.util.List;

import net.dorlavio.cubelia.config.value.CachedValue;
import net.dorlavio.cubelia.util.interfaces.ICubeliaConfig;

/**
 * Keeps the cached values wrapped on this config, so a load, reload or unload clears them all.
 */
public abstract class BaseCubeliaConfig implements ICubeliaConfig {

    /**
     * Each CachedValue constructor adds itself here and nothing is ever removed, so clearing
     * reaches every value wrapped on this config.
     */
    private final List<CachedValue<?>> cachedConfigValues = new ArrayList<>();

    @Override
    public void clearCache(boolean unloading) {
        cachedConfigValues.forEach(value -> value.clearCache(unloading));
    }

    @Override
    public void addCachedValue(CachedValue<?> configValue) {
        cachedConfigValues.add(configValue);
    }
}
