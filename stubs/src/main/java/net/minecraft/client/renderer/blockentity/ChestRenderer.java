// Stand-in for Minecraft's ChestRenderer: Forge's getMaterial hook; draws nothing.
package net.minecraft.client.renderer.blockentity;

import javax.annotation.Nullable;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.resources.model.Material;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.LidBlockEntity;
import net.minecraft.world.level.block.state.properties.ChestType;

public class ChestRenderer<T extends BlockEntity & LidBlockEntity> implements BlockEntityRenderer<T> {
    public ChestRenderer(BlockEntityRendererProvider.Context context) {
    }

    @Override
    public void m_6922_(T blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay) { // render
    }

    /**
     * Always null in this stub, whereas Forge's returns the chest texture from Sheets for the
     * chest type and season.
     */
    @Nullable
    protected Material getMaterial(T blockEntity, ChestType chestType) {
        return null;
    }
}
