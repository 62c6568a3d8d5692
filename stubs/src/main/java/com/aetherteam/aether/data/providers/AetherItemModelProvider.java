// Stand-in for the Aether's AetherItemModelProvider: an item model provider with the Aether's helpers.
package com.aetherteam.aether.data.providers;

import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.world.item.Item;
import net.minecraftforge.client.model.generators.ItemModelBuilder;
import net.minecraftforge.client.model.generators.ItemModelProvider;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class AetherItemModelProvider extends ItemModelProvider {
    public AetherItemModelProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) {
        super(output, modid, existingFileHelper);
    }

    public ItemModelBuilder glovesItem(Item item, String location) {
        String name = DataProvider.pathOf(item);
        return withExistingParent(name, mcLoc("item/generated"))
                .texture("layer0", modLoc("item/accessories/" + location + name + "_inventory"));
    }
}
