/*
 * Boolean CachedValue. wrap is the only way to build one, the base constructor adds each to its
 * config's cache list, and get unboxes the cached Boolean.
 */
package net.dorlavio.cubelia.config.value;

import net.dorlavio.cubelia.util.interfaces.ICubeliaConfig;
import net.minecraftforge.common.ForgeConfigSpec.ConfigValue;

public class CachedBooleanValue extends CachedValue<Boolean> {

    private CachedBooleanValue(ICubeliaConfig config, ConfigValue<Boolean> internal) {
        super(config, internal);
    }

    public static CachedBooleanValue wrap(ICubeliaConfig config, ConfigValue<Boolean> internal) {
        return new CachedBooleanValue(config, internal);
    }

    public boolean get() {
        return getCached();
    }
}
