/*
 * The protected constructor adds each value to its config's list. getCached reads the Forge value
 * only on the first call, and clearCache resets it so the next call reads again.
 */
package net.dorlavio.cubelia.config.value;

import net.dorlavio.cubelia.util.interfaces.ICubeliaConfig;
import net.minecraftforge.common.ForgeConfigSpec.ConfigValue;

/**
 * A config value read once and kept until its config loads, reloads or unloads.
 */
public abstract class CachedValue<T> {

    protected final ConfigValue<T> internal;
    /**
     * The flag, not a null test, marks a loaded value, so a null read is cached like any other.
     */
    private boolean resolved;
    private T cachedValue;

    protected CachedValue(ICubeliaConfig config, ConfigValue<T> internal) {
        this.internal = internal;
        config.addCachedValue(this);
    }

    protected T getCached() {
        if (!resolved) {
            cachedValue = internal.get();
            resolved = true;
        }
        return cachedValue;
    }

    public void clearCache(boolean unloading) {
        resolved = false;
        cachedValue = null;
    }
}
