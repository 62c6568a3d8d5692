// Stand-in for Minecraft's BlockEntityRendererProvider and its Context.
package net.minecraft.client.renderer.blockentity;

import net.minecraft.client.gui.Font;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.world.level.block.entity.BlockEntity;

@FunctionalInterface
public interface BlockEntityRendererProvider<T extends BlockEntity> {
    BlockEntityRenderer<T> m_173570_(Context context); // create

    class Context {
        private final BlockEntityRenderDispatcher blockEntityRenderDispatcher;
        private final BlockRenderDispatcher blockRenderDispatcher;
        private final EntityModelSet modelSet;
        private final Font font;

        public Context(BlockEntityRenderDispatcher blockEntityRenderDispatcher, BlockRenderDispatcher blockRenderDispatcher, EntityModelSet modelSet, Font font) {
            this.blockEntityRenderDispatcher = blockEntityRenderDispatcher;
            this.blockRenderDispatcher = blockRenderDispatcher;
            this.modelSet = modelSet;
            this.font = font;
        }

        public BlockEntityRenderDispatcher m_173581_() { // getBlockEntityRenderDispatcher
            return blockEntityRenderDispatcher;
        }

        public BlockRenderDispatcher m_173584_() { // getBlockRenderDispatcher
            return blockRenderDispatcher;
        }

        public EntityModelSet m_173585_() { // getModelSet
            return modelSet;
        }

        public ModelPart m_173582_(ModelLayerLocation layer) { // bakeLayer
            return modelSet.m_171103_(layer);
        }

        public Font m_173586_() { // getFont
            return font;
        }
    }
}
