package net.dorlavio.cubelia.entities.boss.the_cube.the_cube_s1;

import net.dorlavio.cubelia.entities.CubeliaModelLayers;
import net.dorlavio.cubelia.entities.boss.the_cube.TheCubeModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Draws the stage-1 cube with the shared cube model, baked from THE_CUBE_S1_LAYER.
 */
public class TheCubeS1Renderer extends MobRenderer<TheCubeS1Entity, TheCubeModel<TheCubeS1Entity>> {
    private static final ResourceLocation TEXTURE =
            new ResourceLocation("cubelia", "textures/entity/boss/the_cube_s1.png");

    /**
     * Baking from its own layer keeps this stage's model apart from stage 2's, though both use
     * TheCubeModel.
     */
    public TheCubeS1Renderer(EntityRendererProvider.Context pContext) {
        // The shadow radius is 2, as for the extra cube.
        super(pContext, new TheCubeModel<>(pContext.m_174023_(CubeliaModelLayers.THE_CUBE_S1_LAYER)), 2f);
    }

    @Override
    public ResourceLocation m_5478_(TheCubeS1Entity pEntity) {
        // The same texture for every entity of this type, whatever its health.
        return TEXTURE;
    }
}
