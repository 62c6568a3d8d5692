// Stand-in for Minecraft's EntityModelSet: the layer definitions by location; bakeLayer builds a ModelPart tree.
package net.minecraft.client.model.geom;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.model.geom.builders.LayerDefinition;

public class EntityModelSet {
    /**
     * Filled as soon as it is built; Minecraft's set starts empty and takes these definitions on
     * resource reload.
     */
    private final Map<ModelLayerLocation, LayerDefinition> roots = new HashMap<>(LayerDefinitions.m_171110_());

    public ModelPart m_171103_(ModelLayerLocation layer) { // bakeLayer
        LayerDefinition definition = this.roots.get(layer);
        if (definition == null) {
            throw new IllegalArgumentException("No model for layer " + layer);
        }
        return definition.m_171564_();
    }

    public void register(ModelLayerLocation layer, LayerDefinition definition) {
        this.roots.put(layer, definition);
    }

    public Map<ModelLayerLocation, LayerDefinition> getRoots() {
        return roots;
    }
}
