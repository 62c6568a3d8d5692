package net.dorlavio.cubelia.entities.boss.the_cube.the_cube_s2;

import net.dorlavio.cubelia.entities.CubeliaModelLayers;
import net.dorlavio.cubelia.entities.boss.the_cube.TheCubeModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Draws the stage-2 cube with the shared cube model, baked from THE_CUBE_S2_LAYER.
 */
public class TheCubeS2Renderer extends MobRenderer<TheCubeS2Entity, TheCubeModel<TheCubeS2Entity>> {
    private static final ResourceLocation TEXTURE =
            new ResourceLocation("cubelia", "textures/entity/boss/the_cube_s2.png");

    /**
     * Baking from its own layer keeps this stage's model apart from stage 1's, though both use
     * TheCubeModel.
     */
    public TheCubeS2Renderer(EntityRendererProvider.Context pContext) {
        // The shadow radius is 2, as for the extra cube.
        super(pContext, new TheCubeModel<>(pContext.m_174023_(CubeliaModelLayers.THE_CUBE_S2_LAYER)), 2f);
    }

    @Override
    public ResourceLocation m_5478_(TheCubeS2Entity pEntity) {
        // The same texture for every entity of this type, whatever its health.
        return TEXTURE;
    }
}
