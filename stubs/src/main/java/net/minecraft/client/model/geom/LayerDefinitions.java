// Stand-in for Minecraft's LayerDefinitions: the few vanilla layers the stand-in renderers bake.
package net.minecraft.client.model.geom;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.model.ElytraModel;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.resources.ResourceLocation;

public class LayerDefinitions {
    public static final ModelLayerLocation PLAYER = vanilla("player");
    public static final ModelLayerLocation PLAYER_SLIM = vanilla("player_slim");
    public static final ModelLayerLocation ELYTRA = vanilla("elytra");
    public static final ModelLayerLocation WANDERING_TRADER = vanilla("wandering_trader");

    private static ModelLayerLocation vanilla(String name) {
        return new ModelLayerLocation(new ResourceLocation("minecraft", name), "main");
    }

    public static Map<ModelLayerLocation, LayerDefinition> m_171110_() { // createRoots
        Map<ModelLayerLocation, LayerDefinition> roots = new HashMap<>();
        LayerDefinition humanoid = LayerDefinition.m_171565_(HumanoidModel.m_170681_(CubeDeformation.f_171458_, 0.0F), 64, 32);
        roots.put(ModelLayers.f_171142_, humanoid);
        roots.put(PLAYER, LayerDefinition.m_171565_(PlayerModel.m_170825_(CubeDeformation.f_171458_, false), 64, 64));
        roots.put(PLAYER_SLIM, LayerDefinition.m_171565_(PlayerModel.m_170825_(CubeDeformation.f_171458_, true), 64, 64));
        roots.put(ELYTRA, ElytraModel.m_170538_());
        // An empty mesh, so baking gives a root with no parts; Minecraft bakes the villager body
        // for this layer.
        roots.put(WANDERING_TRADER, LayerDefinition.m_171565_(new MeshDefinition(), 64, 64));
        return roots;
    }
}
