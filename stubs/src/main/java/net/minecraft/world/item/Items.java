// Stand-in for Minecraft's Items: only the vanilla items the mod names.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;
import javax.annotation.Nullable;

/**
 * Apple, carrot and melon slice are not edible here, and the milk bucket has no crafting
 * remainder, unlike Minecraft.
 */
public class Items {
    private static final Map<String, Item> BY_ID = new HashMap<>();
    private static final Map<Item, String> IDS = new HashMap<>();

    // AIR
    public static final Item f_41852_ = register("air", new Item(new Item.Properties()));
    // IRON_BLOCK (repair material of several tiers; exact vanilla item not checked)
    public static final Item f_42127_ = register("iron_block", new Item(new Item.Properties()));
    // STICK
    public static final Item f_42398_ = register("stick", new Item(new Item.Properties()));
    // STRING
    public static final Item f_42401_ = register("string", new Item(new Item.Properties()));
    // APPLE
    public static final Item f_42410_ = register("apple", new Item(new Item.Properties()));
    // REDSTONE
    public static final Item f_42451_ = register("redstone", new Item(new Item.Properties()));
    // MILK_BUCKET
    public static final Item f_42455_ = register("milk_bucket", new MilkBucketItem(new Item.Properties().m_41487_(1)));
    // MELON_SLICE
    public static final Item f_42575_ = register("melon_slice", new Item(new Item.Properties()));
    // EMERALD
    public static final Item f_42616_ = register("emerald", new Item(new Item.Properties()));
    // CARROT
    public static final Item f_42619_ = register("carrot", new Item(new Item.Properties()));
    // IRON_NUGGET
    public static final Item f_42749_ = register("iron_nugget", new Item(new Item.Properties()));

    private Items() {
    }

    private static Item register(String path, Item item) {
        String id = "minecraft:" + path;
        BY_ID.put(id, item);
        IDS.put(item, id);
        return item;
    }

    @Nullable
    static String idOf(Item item) {
        return IDS.get(item);
    }

    @Nullable
    static Item byId(String id) {
        // Only the eleven items above resolve, unlike Minecraft's full item registry.
        return BY_ID.get(id.indexOf(':') < 0 ? "minecraft:" + id : id);
    }
}
