// Stand-in for Minecraft's WanderingTraderRenderer: a villager model from the wandering trader layer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.VillagerModel;
import net.minecraft.client.model.geom.LayerDefinitions;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.npc.WanderingTrader;

public class WanderingTraderRenderer extends MobRenderer<WanderingTrader, VillagerModel<WanderingTrader>> {
    private static final ResourceLocation VILLAGER_BASE_SKIN = new ResourceLocation("textures/entity/wandering_trader.png");

    public WanderingTraderRenderer(EntityRendererProvider.Context context) {
        // Adds no layers, whereas Minecraft's adds custom head and crossed-arms item layers.
        super(context, new VillagerModel<>(context.m_174023_(LayerDefinitions.WANDERING_TRADER)), 0.5F);
    }

    @Override
    public ResourceLocation m_5478_(WanderingTrader entity) { // getTextureLocation
        return VILLAGER_BASE_SKIN;
    }
}
