/*
 * Holds the ModelLayerLocation keys that pair each mob's model definition with its renderer. Each
 * key joins a ResourceLocation in the "cubelia" namespace with the layer name "main". Lookups
 * compare the whole pair, so the code that registers a layer definition and the renderer that
 * bakes it must use the same constant. None of the projectile types in CubeliaEntities has a key
 * here.
 */
package net.dorlavio.cubelia.entities;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

public class CubeliaModelLayers {
    public static final ModelLayerLocation THE_CUBE_S1_LAYER
            = new ModelLayerLocation(new ResourceLocation("cubelia", "the_cube_s1_layer"), "main");
    public static final ModelLayerLocation THE_CUBE_S2_LAYER
            = new ModelLayerLocation(new ResourceLocation("cubelia", "the_cube_s2_layer"), "main");
    public static final ModelLayerLocation THE_CUBE_EXTRA_LAYER
            = new ModelLayerLocation(new ResourceLocation("cubelia", "the_cube_extra_layer"), "main");
    public static final ModelLayerLocation LIGHT_STEALER_LAYER
            = new ModelLayerLocation(new ResourceLocation("cubelia", "light_stealer_layer"), "main");
    public static final ModelLayerLocation WIDER_LAYER
            = new ModelLayerLocation(new ResourceLocation("cubelia", "wider_layer"), "main");
    public static final ModelLayerLocation LAVAME_LAYER
            = new ModelLayerLocation(new ResourceLocation("cubelia", "lavame_layer"), "main");
    public static final ModelLayerLocation VALKYRIE_ARCHER_LAYER
            = new ModelLayerLocation(new ResourceLocation("cubelia", "valkyrie_archer_layer"), "main");
    public static final ModelLayerLocation BASALT_GOLEM_LAYER
            = new ModelLayerLocation(new ResourceLocation("cubelia", "basalt_golem_layer"), "main");
    public static final ModelLayerLocation BIRD_BUNNY_LAYER
            = new ModelLayerLocation(new ResourceLocation("cubelia", "bird_bunny_layer"), "main");
    public static final ModelLayerLocation CLOUD_SPIDER_LAYER
            = new ModelLayerLocation(new ResourceLocation("cubelia", "cloud_spider_layer"), "main");

    /**
     * AWDIN_LAYER follows the same pattern. Its path must stay distinct from every other path
     * here, because two equal pairs would name one shared layer.
     */
    public static final ModelLayerLocation AWDIN_LAYER
            = new ModelLayerLocation(new ResourceLocation("cubelia", "awdin_layer"), "main");
}
