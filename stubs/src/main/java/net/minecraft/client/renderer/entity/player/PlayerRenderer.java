// Stand-in for Minecraft's PlayerRenderer: a player model of the default or slim layer; draws nothing.
package net.minecraft.client.renderer.entity.player;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.LayerDefinitions;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.resources.ResourceLocation;

public class PlayerRenderer extends LivingEntityRenderer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> {
    public PlayerRenderer(EntityRendererProvider.Context context, boolean slim) {
        // Unlike Minecraft's PlayerRenderer, this stub adds no render layers, such as armor, held
        // items or the cape, to the model.
        super(context, new PlayerModel<>(context.m_174023_(slim ? LayerDefinitions.PLAYER_SLIM : LayerDefinitions.PLAYER), slim), 0.5F);
    }

    @Override
    public ResourceLocation m_5478_(AbstractClientPlayer entity) { // getTextureLocation
        return entity.m_108560_();
    }
}
