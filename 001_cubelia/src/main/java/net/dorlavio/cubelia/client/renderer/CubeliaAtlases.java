/*
 * Creates the texture materials for the heavenite chest from paths under the cubelia namespace.
 * The three static fields stay null until registerChestChestAtlases runs, so it has to be called
 * before any renderer reads them.
 */
package net.dorlavio.cubelia.client.renderer;

import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.resources.model.Material;
import net.minecraft.resources.ResourceLocation;

@SuppressWarnings("removal")
public class CubeliaAtlases {

    public static Material CHEST_MATERIAL;
    public static Material CHEST_LEFT_MATERIAL;
    public static Material CHEST_RIGHT_MATERIAL;

    /**
     * Creates the chest materials (single, left and right halves) for the heavenite chest.
     */
    public static void registerChestChestAtlases() {
        CHEST_MATERIAL = getChestMaterial("heavenite_chest");
        CHEST_LEFT_MATERIAL = getChestMaterial("heavenite_chest_left");
        CHEST_RIGHT_MATERIAL = getChestMaterial("heavenite_chest_right");
    }

    /**
     * The name is appended to the chest texture folder on the atlas held in Sheets.f_110740_. For
     * example, "heavenite_chest_left" gives cubelia:entity/chest/heavenite_chest_left.
     */
    public static Material getChestMaterial(String chestName) {
        return new Material(Sheets.f_110740_, new ResourceLocation("cubelia", "entity/chest/" + chestName));
    }

}
