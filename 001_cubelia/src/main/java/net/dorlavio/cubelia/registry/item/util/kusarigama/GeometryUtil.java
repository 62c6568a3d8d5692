/*
 * Provides vector helpers for the dash hit test and box proximity.
 */
package net.dorlavio.cubelia.registry.item.util.kusarigama;

import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class GeometryUtil {

    public static double distanceToSegmentSqr(Vec3 p, Vec3 a, Vec3 b) {
        Vec3 ab = b.m_82546_(a);
        double abLenSq = ab.m_82556_();

        if (abLenSq < 1.0e-6)
            return p.m_82557_(a); // 点扱い

        // t is p's projection onto a→b as a fraction of its length. Example: a=(0,0,0), b=(2,0,0),
        // p=(3,1,0) gives t=1.5, clamped to 1, closest point (2,0,0), result 2.
        double t = p.m_82546_(a).m_82526_(ab) / abLenSq;
        t = Math.max(0, Math.min(1, t)); // segment clamp

        Vec3 closest = a.m_82549_(ab.m_82490_(t));
        return p.m_82557_(closest);
    }

    public static Vec3 closestPoint(AABB box, Vec3 p) {
        // Each axis is clamped into the box independently, so a point inside the box returns
        // itself.
        double x = Math.max(box.f_82288_, Math.min(p.f_82479_, box.f_82291_));
        double y = Math.max(box.f_82289_, Math.min(p.f_82480_, box.f_82292_));
        double z = Math.max(box.f_82290_, Math.min(p.f_82481_, box.f_82293_));
        return new Vec3(x, y, z);
    }

}
