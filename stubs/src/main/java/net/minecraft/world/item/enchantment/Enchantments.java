// Stand-in for Minecraft's Enchantments: only the enchantments the mod names.
package net.minecraft.world.item.enchantment;

import net.minecraft.resources.ResourceLocation;

public class Enchantments {
    // RESPIRATION
    public static final Enchantment f_44970_ = register("respiration");
    // AQUA_AFFINITY
    public static final Enchantment f_44971_ = register("aqua_affinity");
    // DEPTH_STRIDER
    public static final Enchantment f_44973_ = register("depth_strider");
    // UNBREAKING
    public static final Enchantment f_44986_ = register("unbreaking");
    // BLOCK_FORTUNE
    public static final Enchantment f_44987_ = register("fortune");
    // POWER_ARROWS
    public static final Enchantment f_44988_ = register("power");
    // FISHING_LUCK
    public static final Enchantment f_44953_ = register("luck_of_the_sea");
    // FISHING_SPEED
    public static final Enchantment f_44954_ = register("lure");

    private Enchantments() {
    }

    /**
     * Builds a bare enchantment holding only its id; Minecraft registers each one in the
     * enchantment registry.
     */
    private static Enchantment register(String path) {
        return new Enchantment(new ResourceLocation("minecraft", path));
    }
}
