// Stand-in for Minecraft's PartDefinition: keeps its cubes, pose and children by name; bakes a ModelPart tree.
package net.minecraft.client.model.geom.builders;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;

public class PartDefinition {
    private final List<CubeDefinition> cubes;
    private final CubeListBuilder cubeListBuilder;
    private final PartPose partPose;
    private final Map<String, PartDefinition> children = new LinkedHashMap<>();

    PartDefinition(CubeListBuilder cubeListBuilder, PartPose partPose) {
        this.cubeListBuilder = cubeListBuilder;
        this.cubes = cubeListBuilder.m_171557_();
        this.partPose = partPose;
    }

    public PartDefinition m_171599_(String name, CubeListBuilder cubes, PartPose pose) { // addOrReplaceChild
        PartDefinition child = new PartDefinition(cubes, pose);
        PartDefinition old = this.children.put(name, child);
        if (old != null) {
            child.children.putAll(old.children);
        }
        return child;
    }

    public ModelPart m_171583_(int texWidth, int texHeight) { // bake
        Map<String, ModelPart> bakedChildren = new LinkedHashMap<>();
        for (Map.Entry<String, PartDefinition> entry : this.children.entrySet()) {
            bakedChildren.put(entry.getKey(), entry.getValue().m_171583_(texWidth, texHeight));
        }
        List<ModelPart.Cube> bakedCubes = this.cubes.stream().map(cube -> cube.m_171455_(texWidth, texHeight)).collect(Collectors.toList());
        ModelPart part = new ModelPart(bakedCubes, bakedChildren);
        part.m_233560_(this.partPose);
        part.m_171322_(this.partPose);
        return part;
    }

    public PartDefinition m_171597_(String name) { // getChild
        return this.children.get(name);
    }

    public Map<String, PartDefinition> getChildren() {
        return Collections.unmodifiableMap(children);
    }

    public CubeListBuilder getCubeListBuilder() {
        return cubeListBuilder;
    }

    public List<CubeDefinition> getCubes() {
        return cubes;
    }

    public PartPose getPartPose() {
        return partPose;
    }
}
