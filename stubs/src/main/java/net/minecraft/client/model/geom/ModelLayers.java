// Stand-in for Minecraft's ModelLayers: only the vanilla layers the mod names.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public class ModelLayers {
    public static final ModelLayerLocation f_171142_ = m_171300_("enderman"); // ENDERMAN

    private static ModelLayerLocation m_171300_(String name) { // register
        return new ModelLayerLocation(new ResourceLocation("minecraft", name), "main");
    }
}
