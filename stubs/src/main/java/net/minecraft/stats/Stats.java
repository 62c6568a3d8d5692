// Stand-in for Minecraft's Stats: only the members the mod calls.
package net.minecraft.stats;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class Stats {
    // OPEN_CHEST
    public static final ResourceLocation f_12968_ = new ResourceLocation("minecraft", "open_chest");
    // ITEM_USED
    public static final StatType<Item> f_12982_ = new StatType<>("minecraft:used");
    // CUSTOM
    public static final StatType<ResourceLocation> f_12988_ = new StatType<>("minecraft:custom");

    private Stats() {
    }
}
