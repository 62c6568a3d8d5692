/*
 * Renders HeaveniteChestBlockEntity with the vanilla chest renderer, replacing only the texture
 * material.
 */
package net.dorlavio.cubelia.registry.block.blockentities.chest;

import net.dorlavio.cubelia.client.renderer.CubeliaAtlases;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.resources.model.Material;
import net.minecraft.world.level.block.state.properties.ChestType;

public class ChestRenderer extends net.minecraft.client.renderer.blockentity.ChestRenderer<HeaveniteChestBlockEntity> {
    public ChestRenderer(BlockEntityRendererProvider.Context context) {
        super(context);
    }

    /**
     * Chooses one of three CubeliaAtlases materials from the chest half being drawn. The switch
     * has no default, so the compiler requires it to cover every ChestType constant.
     */
    @Override
    protected Material getMaterial(HeaveniteChestBlockEntity blockEntity, ChestType chestType) {
        return switch (chestType) {
            case LEFT -> CubeliaAtlases.CHEST_LEFT_MATERIAL;
            case RIGHT -> CubeliaAtlases.CHEST_RIGHT_MATERIAL;
            case SINGLE -> CubeliaAtlases.CHEST_MATERIAL;
        };
    }
}
