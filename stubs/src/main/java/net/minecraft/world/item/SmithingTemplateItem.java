// Stand-in for Minecraft's SmithingTemplateItem: only the members the mod calls.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;

public class SmithingTemplateItem extends Item {
    protected SmithingTemplateItem(Item.Properties properties) {
        super(properties);
    }

    // createArmorTrimTemplate(trimPatternId)
    public static SmithingTemplateItem m_266172_(ResourceLocation trimPatternId) {
        // Ignores the pattern id; Minecraft builds tooltip text from it.
        return new SmithingTemplateItem(new Item.Properties());
    }
}
