/*
 * Maps armor materials to their ArmorAttributeProvider, filled once in the static block with only
 * HEAVENITE; get returns null for any other material, as HashMap.get does.
 */
package net.dorlavio.cubelia.registry.item.Armor;

import java.util.HashMap;
import java.util.Map;

import net.dorlavio.cubelia.registry.item.Armor.attribute.HeaveniteArmorProvider;

public class CubeliaArmorAttributes {
    private static final Map<CubeliaArmorMaterials, ArmorAttributeProvider> PROVIDERS = new HashMap<>();

    public static ArmorAttributeProvider get(CubeliaArmorMaterials material) {
        return PROVIDERS.get(material);
    }

    static {
        PROVIDERS.put(CubeliaArmorMaterials.HEAVENITE, new HeaveniteArmorProvider());
    }
}
