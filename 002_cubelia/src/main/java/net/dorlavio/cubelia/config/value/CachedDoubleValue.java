/*
 * Double CachedValue that also implements Supplier<Double>, so it can be handed to code that takes
 * a supplier; each get returns the value read on first use, until its config clears the cache.
 */
package net.dorlavio.cubelia.config.value;

import java.util.function.Supplier;

import net.dorlavio.cubelia.util.interfaces.ICubeliaConfig;
import net.minecraftforge.common.ForgeConfigSpec.ConfigValue;

public class CachedDoubleValue extends CachedValue<Double> implements Supplier<Double> {

    private CachedDoubleValue(ICubeliaConfig config, ConfigValue<Double> internal) {
        super(config, internal);
    }

    public static CachedDoubleValue wrap(ICubeliaConfig config, ConfigValue<Double> internal) {
        return new CachedDoubleValue(config, internal);
    }

    @Override
    public Double get() {
        return getCached();
    }
}
