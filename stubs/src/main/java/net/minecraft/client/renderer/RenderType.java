// Stand-in for Minecraft's RenderType: a name and an optional texture, equal by value.
package net.minecraft.client.renderer;

import java.util.Objects;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;

public class RenderType {
    private static final RenderType SOLID = new RenderType("solid", null);
    private static final RenderType CUTOUT_MIPPED = new RenderType("cutout_mipped", null);
    private static final RenderType CUTOUT = new RenderType("cutout", null);
    private static final RenderType TRANSLUCENT = new RenderType("translucent", null);

    private final String name;
    @Nullable
    private final ResourceLocation texture;

    protected RenderType(String name, @Nullable ResourceLocation texture) {
        this.name = name;
        this.texture = texture;
    }

    public static RenderType m_110451_() { // solid
        return SOLID;
    }

    public static RenderType m_110457_() { // cutoutMipped
        return CUTOUT_MIPPED;
    }

    public static RenderType m_110463_() { // cutout
        return CUTOUT;
    }

    public static RenderType m_110466_() { // translucent
        return TRANSLUCENT;
    }

    /**
     * Minecraft caches one instance per texture, whereas this stub builds a new one on each call
     * and matches them only through equals and hashCode on name and texture.
     */
    public static RenderType m_110458_(ResourceLocation texture) { // entityCutoutNoCull
        return new RenderType("entity_cutout_no_cull", texture);
    }

    public static RenderType m_110473_(ResourceLocation texture) { // entityTranslucent
        return new RenderType("entity_translucent", texture);
    }

    public static RenderType m_110488_(ResourceLocation texture) { // eyes
        return new RenderType("eyes", texture);
    }

    @Nullable
    public ResourceLocation getTexture() {
        return texture;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RenderType other && name.equals(other.name) && Objects.equals(texture, other.texture);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, texture);
    }

    @Override
    public String toString() {
        return texture == null ? name : name + "[" + texture + "]";
    }
}
