// Stand-in for Minecraft's ItemLike: anything that stands for an item.
package net.minecraft.world.level;

import net.minecraft.world.item.Item;

public interface ItemLike {
    // asItem()
    default Item m_5456_() {
        // Anything but an Item gives null here, unlike Minecraft, where every ItemLike must supply
        // asItem.
        return this instanceof Item item ? item : null;
    }
}
