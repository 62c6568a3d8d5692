// Stand-in for Minecraft's TrimMaterial: only the members the mod calls.
package net.minecraft.world.item.armortrim;

import java.util.Map;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;

public record TrimMaterial(String assetName, Item ingredient, float itemModelIndex, Map<?, String> overrideArmorMaterials, Component description) {
    // create(assetName, ingredient, itemModelIndex, description, overrideArmorMaterials)
    public static TrimMaterial m_267605_(String assetName, Item ingredient, float itemModelIndex, Component description, Map<?, String> overrideArmorMaterials) {
        // Stores the Item itself; Minecraft wraps it in a Holder.
        return new TrimMaterial(assetName, ingredient, itemModelIndex, overrideArmorMaterials, description);
    }
}
