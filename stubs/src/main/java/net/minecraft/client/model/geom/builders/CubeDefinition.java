// Stand-in for Minecraft's CubeDefinition: keeps one box as it was added.
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.ModelPart;

public final class CubeDefinition {
    private final int texU;
    private final int texV;
    private final float originX;
    private final float originY;
    private final float originZ;
    private final float width;
    private final float height;
    private final float depth;
    private final CubeDeformation grow;
    private final boolean mirror;

    CubeDefinition(int texU, int texV, float originX, float originY, float originZ, float width, float height, float depth, CubeDeformation grow, boolean mirror) {
        this.texU = texU;
        this.texV = texV;
        this.originX = originX;
        this.originY = originY;
        this.originZ = originZ;
        this.width = width;
        this.height = height;
        this.depth = depth;
        this.grow = grow;
        this.mirror = mirror;
    }

    /**
     * Texture size is ignored here; Minecraft's bake uses it to scale the cube's UVs.
     */
    public ModelPart.Cube m_171455_(int texWidth, int texHeight) { // bake
        return new ModelPart.Cube(texU, texV, originX, originY, originZ, width, height, depth, grow.growX, grow.growY, grow.growZ, mirror);
    }
}
