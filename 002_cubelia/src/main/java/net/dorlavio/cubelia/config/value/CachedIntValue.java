/*
 * Integer CachedValue built only through wrap, which registers it with its config; get returns the
 * cached Integer as a plain int.
 */
package net.dorlavio.cubelia.config.value;

import net.dorlavio.cubelia.util.interfaces.ICubeliaConfig;
import net.minecraftforge.common.ForgeConfigSpec.ConfigValue;

public class CachedIntValue extends CachedValue<Integer> {

    private CachedIntValue(ICubeliaConfig config, ConfigValue<Integer> internal) {
        super(config, internal);
    }

    public static CachedIntValue wrap(ICubeliaConfig config, ConfigValue<Integer> internal) {
        return new CachedIntValue(config, internal);
    }

    public int get() {
        return getCached();
    }
}
