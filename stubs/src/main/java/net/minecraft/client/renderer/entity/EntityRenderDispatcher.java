// Stand-in for Minecraft's EntityRenderDispatcher: builds and keeps the entity and player renderers.
package net.minecraft.client.renderer.entity;

import java.util.Map;

import com.google.common.collect.ImmutableMap;

import net.minecraft.client.gui.Font;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;

public class EntityRenderDispatcher {
    private final BlockRenderDispatcher blockRenderDispatcher;
    private final EntityModelSet entityModels;
    private final Font font;
    private Map<EntityType<?>, EntityRenderer<?>> renderers = ImmutableMap.of();
    private Map<String, EntityRenderer<? extends Player>> playerRenderers = ImmutableMap.of();

    public EntityRenderDispatcher(BlockRenderDispatcher blockRenderDispatcher, EntityModelSet entityModels, Font font) {
        this.blockRenderDispatcher = blockRenderDispatcher;
        this.entityModels = entityModels;
        this.font = font;
    }

    public EntityRendererProvider.Context createContext() {
        return new EntityRendererProvider.Context(this, blockRenderDispatcher, entityModels, font);
    }

    public EntityRendererProvider.Context reload() {
        EntityRendererProvider.Context context = createContext();
        this.renderers = EntityRenderers.m_174049_(context);
        this.playerRenderers = EntityRenderers.m_174051_(context);
        return context;
    }

    public Map<EntityType<?>, EntityRenderer<?>> getRenderers() {
        return renderers;
    }

    public Map<String, EntityRenderer<? extends Player>> getSkinMap() {
        return playerRenderers;
    }
}
