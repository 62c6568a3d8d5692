/*
 * Defines a hostile mob that chases and melee-attacks players and plays an attack animation when a
 * hit lands. When m_7327_ succeeds it sends byte 4 through the level, and m_7822_ turns id 4 into
 * a start of attackAnimationState at the current f_19797_. WiderModel reads that same state every
 * frame to pose the mesh. The remaining overrides set goals, attribute values and a sound.
 */
package net.dorlavio.cubelia.entities.hostile.wider;

import javax.annotation.Nullable;

import net.dorlavio.cubelia.entities.hostile.attackgoal.RaMeleeAttackGoal;
import net.dorlavio.cubelia.sound.CubeliaSounds;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Wider extends Monster  {
    /**
     * Read by WiderModel.m_6973_ every frame; in the shown code only m_7822_ starts it, and only
     * for id 4.
     */
    public final AnimationState attackAnimationState = new AnimationState();

    public Wider(EntityType<? extends Monster> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        this.f_21364_ = 10;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (this.m_9236_().m_5776_()) {

        }
    }

    @Override
    public boolean m_7327_(Entity entityIn)
    {
        boolean flag = super.m_7327_(entityIn);
        // Event 4 is sent only when the inherited call returns true, so a false result sends
        // nothing and plays no animation.
        if (flag) {
            // event 4 starts the attack animation on clients
            this.m_9236_().m_7605_(this, (byte)4);
        }

        return flag;
    }

    @Override
    public void m_7822_(byte id) {
        // Ids other than 4 fall through to the superclass, so inherited event handling keeps
        // working.
        if (id == 4) {
            this.attackAnimationState.m_216977_(this.f_19797_);
        } else {
            super.m_7822_(id);
        }
    }

    protected void m_8099_(){
        // The int is the goal's priority, and lower numbers take precedence. FloatGoal at 0
        // outranks the melee goal at 2, and the two look goals share 8. The player-target goal at
        // 3 is in the second selector and is passed true and false for its two flags.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(2, new RaMeleeAttackGoal(this, 1.0D, false, 2.0D));
        this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 24.0F));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Player.class, true, false));
    }

    public static AttributeSupplier.Builder createAttributes(){
        // Starts from the Monster.m_33035_ builder and overrides four attributes with 15, 16, 0.2
        // and 3. The int 3 is widened to double by the call.
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, (double) 15)
                .m_22268_(Attributes.f_22277_, (double) 16)
                .m_22268_(Attributes.f_22279_, 0.2)
                .m_22268_(Attributes.f_22281_, 3);
    }

    @Nullable
    protected SoundEvent m_7515_() {
        return CubeliaSounds.WIDER_HISS.get();
    }
}
