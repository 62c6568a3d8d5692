// Stand-in for Minecraft's VertexConsumer: every call is a no-op that returns this.
package com.mojang.blaze3d.vertex;

import org.joml.Matrix3f;
import org.joml.Matrix4f;

public interface VertexConsumer {
    default VertexConsumer m_252986_(Matrix4f pose, float x, float y, float z) { // vertex
        return this;
    }

    default VertexConsumer m_6122_(int r, int g, int b, int a) { // color
        return this;
    }

    default VertexConsumer m_7421_(float u, float v) { // uv
        return this;
    }

    default VertexConsumer m_86008_(int overlay) { // overlayCoords
        return this;
    }

    default VertexConsumer m_85969_(int light) { // uv2
        return this;
    }

    default VertexConsumer m_252939_(Matrix3f normal, float x, float y, float z) { // normal
        return this;
    }

    default void m_5752_() { // endVertex
    }
}
