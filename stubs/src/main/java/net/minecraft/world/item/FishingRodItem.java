// Stand-in for Minecraft's FishingRodItem: only the members the mod calls.
package net.minecraft.world.item;

/**
 * No use override, so no hook is cast, unlike Minecraft.
 */
public class FishingRodItem extends Item {
    public FishingRodItem(Item.Properties properties) {
        super(properties);
    }

    public int m_6473_() {
        return 1;
    }
}
