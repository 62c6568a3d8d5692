package net.dorlavio.cubelia.server;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;

/**
 * Registered objects by their plain name, for code that looks them up after registration.
 */
public class CubeliaRegistryAccess {

    public static final Map<String, Item> ITEM_ACCESS = new HashMap<>();
    public static final Map<String, EntityType<?>> ENTITY_TYPE_ACCESS = new HashMap<>();

    public static void addItem(String name, Item item) {
        // A repeated name replaces the earlier item, and an unknown name gets null from the map.
        ITEM_ACCESS.put(name, item);
    }

    public static void addEntityType(String name, EntityType<?> entityType) {
        ENTITY_TYPE_ACCESS.put(name, entityType);
    }
}
