/*
 * Turns a MOVE_TO request into velocity changes and a yaw for Lavame. It switches to WAIT within
 * 0.15 blocks of the goal position. Otherwise it accelerates toward that position with damping.
 */
package net.dorlavio.cubelia.entities.hostile.lavame;

import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.phys.Vec3;

public class LavameMoveControl extends MoveControl {

    private final Lavame mob;

    public LavameMoveControl(Lavame mob){
        super(mob);
        this.mob = mob;
    }

    @Override
    public void m_8126_(){

        if(this.f_24981_ != Operation.MOVE_TO) return;

        Vec3 wanted = new Vec3(
                this.f_24975_ - mob.m_20185_(),
                this.f_24976_ - mob.m_20186_(),
                this.f_24977_ - mob.m_20189_()
        );

        double distance = wanted.m_82553_();

        // Switching to WAIT stops further pushes until a new move request arrives, so the mob does
        // not jitter around the exact point.
        if(distance < 0.15D){
            this.f_24981_ = Operation.WAIT;
            return;
        }

        wanted = wanted.m_82541_();

        double acceleration = 0.08D;

        // Adds 0.08 toward the goal, then scales by 0.92: starting from rest, the first tick gives
        // 0.0736.
        mob.m_20256_(
                mob.m_20184_()
                        .m_82549_(wanted.m_82490_(acceleration))
                        .m_82490_(0.92D)
        );

        // The yaw comes from atan2(x, z) converted to degrees and negated; a direction along +X
        // gives -90.
        float yaw = (float)(-Math.toDegrees(Math.atan2(wanted.f_82479_, wanted.f_82481_)));
        mob.m_146922_(yaw);
    }
}
