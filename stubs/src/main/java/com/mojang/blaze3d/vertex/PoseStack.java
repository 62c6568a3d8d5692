// Stand-in for Minecraft's PoseStack: a real matrix stack (joml), nothing is drawn with it.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class PoseStack {
    private final Deque<Pose> poseStack = new ArrayDeque<>();

    public PoseStack() {
        poseStack.add(new Pose(new Matrix4f(), new Matrix3f()));
    }

    public void m_252880_(float x, float y, float z) { // translate
        poseStack.getLast().pose.translate(x, y, z);
    }

    public void m_85837_(double x, double y, double z) { // translate
        m_252880_((float) x, (float) y, (float) z);
    }

    public void m_85841_(float x, float y, float z) { // scale
        Pose pose = poseStack.getLast();
        // Only the position matrix is scaled here. Minecraft also rescales the normal matrix, and
        // flips its sign for a negative uniform scale.
        pose.pose.scale(x, y, z);
    }

    public void m_252781_(Quaternionf rotation) { // mulPose
        Pose pose = poseStack.getLast();
        pose.pose.rotate(rotation);
        pose.normal.rotate(rotation);
    }

    public void m_85836_() { // pushPose
        Pose last = poseStack.getLast();
        poseStack.addLast(new Pose(new Matrix4f(last.pose), new Matrix3f(last.normal)));
    }

    public void m_85849_() { // popPose
        poseStack.removeLast();
    }

    public Pose m_85850_() { // last
        return poseStack.getLast();
    }

    public boolean m_85851_() { // clear
        return poseStack.size() == 1;
    }

    public static final class Pose {
        final Matrix4f pose;
        final Matrix3f normal;

        Pose(Matrix4f pose, Matrix3f normal) {
            this.pose = pose;
            this.normal = normal;
        }

        public Matrix4f m_252922_() { // pose
            return pose;
        }

        public Matrix3f m_252943_() { // normal
            return normal;
        }
    }
}
