/*
 * A hovering hostile monster that sets living targets on fire when its melee hit lands. The
 * constructor installs LavameMoveControl and calls m_20242_ with true, and the override of that
 * method always forwards true. m_6037_ supplies a FlyingPathNavigation. Each m_8119_ tick runs the
 * superclass tick, then on the client starts the floating animation and spawns particles. It then
 * turns toward the current target, damps vertical speed while airborne, pulls toward a fixed
 * height over the ground in updateFloatingHeight, and scales all motion by 0.94. LavameAttackGoal,
 * registered in m_8099_, calls m_7327_ to land hits.
 */
package net.dorlavio.cubelia.entities.hostile.lavame;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class Lavame extends Monster {

    /**
     * Started on the client in m_8119_ with the entity's tick count as its start time.
     */
    public final AnimationState floatingAnimationState = new AnimationState();

    /**
     * Added to the Y of the first non-air block found below; a block found at y=64 gives a target
     * of 65.75, which is 0.75 above that block's top face.
     */
    private double preferredHeight = 1.75D;
    /**
     * Static and non-final, so one value is shared by every instance and is passed to m_20254_ on
     * each successful hit.
     */
    private static int BurnSecond = 2;

    public Lavame(EntityType<? extends Monster> pEntityType, Level pLevel){
        super(pEntityType, pLevel);
        // Replacing the move control here means LavameMoveControl steers from the first tick.
        this.f_21342_ = new LavameMoveControl(this);
        this.f_21364_ = 10;
        this.m_20242_(true);
    }

    @Override
    protected PathNavigation m_6037_(Level pLevel){
        FlyingPathNavigation flyingPathNavigation = new FlyingPathNavigation(this, pLevel);
        flyingPathNavigation.m_26440_(false);
        flyingPathNavigation.m_7008_(true);
        flyingPathNavigation.m_26443_(false);
        return flyingPathNavigation;
    }

    @Override
    public boolean m_20068_(){
        return true;
    }

    @Override
    public boolean m_142535_(float pFallDistance, float pMultiplier, DamageSource pSource){
        return false;
    }

    @Override
    protected void m_7840_(double y, boolean onGround, BlockState state, BlockPos pos){
    }

    @Override
    public void m_20242_(boolean noGravity){
        // The argument is ignored, so a caller passing false still has true forwarded to the
        // superclass.
        super.m_20242_(true);
    }

    @Override
    public boolean m_5825_(){
        return true;
    }

    @Override
    public boolean m_7327_(Entity pEntity){
        // The superclass decides whether the hit landed; ignition follows only on success and only
        // for LivingEntity targets, and other entities still get the plain result.
        boolean success = super.m_7327_(pEntity);

        if(success && pEntity instanceof LivingEntity target){
            target.m_20254_(BurnSecond);
        }

        return success;
    }

    @Override
    public void m_8119_(){
        super.m_8119_();

        // Starts the animation only if it is not already running, since restarting it every tick
        // would keep resetting its start time.
        if(this.m_9236_().m_5776_() && !this.floatingAnimationState.m_216984_()){
            this.floatingAnimationState.m_216977_(this.f_19797_);
        }

        // About one client tick in four (nextInt(4) == 0) spawns one particle half a block above
        // the feet, drifting up at 0.02.
        if(this.m_9236_().m_5776_() && this.f_19796_.m_188503_(4) == 0){
            this.m_9236_().m_7106_(ParticleTypes.f_123756_, this.m_20185_(), this.m_20186_() + 0.5D, this.m_20189_(), 0.0D, 0.02D, 0.0D);
        }

        LivingEntity target = this.m_5448_();
        if(target != null){
            // Faces the target's eye position, then copies the resulting m_146908_ value into
            // f_20883_ and f_20885_ so all three match.
            this.m_7618_(EntityAnchorArgument.Anchor.EYES, target.m_146892_());
            this.f_20883_ = this.m_146908_();
            this.f_20885_ = this.m_146908_();
        }

        if(!this.m_20096_()){
            // Only vertical speed is cut, by 10% per tick while not on the ground: 0.1 becomes
            // 0.09, and X and Z are unchanged.
            this.m_20256_(this.m_20184_().m_82542_(1.0D, 0.9D, 1.0D));
        }

        // Runs after the airborne damping and before the final 0.94 scale, so the height
        // correction is itself reduced by that scale in the same tick.
        updateFloatingHeight();

        Vec3 motion = this.m_20184_();
        // Drag on all three axes: a horizontal speed of 0.2 becomes 0.188 each tick.
        this.m_20256_(motion.m_82490_(0.94D));
    }

    @Override
    protected void m_8099_(){
        // Lower numbers run first: the attack goal at 2 outranks the two look goals at 8, and
        // players are picked as targets by the target selector at priority 3.
        this.f_21345_.m_25352_(2, new LavameAttackGoal(this));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Player.class, true, false));
        this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 24.0F));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
    }

    public static AttributeSupplier.Builder createAttributes(){
        // Sets five attribute values on top of the base Monster builder.
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 15.0D)
                .m_22268_(Attributes.f_22280_, 0.1D)
                .m_22268_(Attributes.f_22279_, 0.1D)
                .m_22268_(Attributes.f_22277_, 16.0D)
                .m_22268_(Attributes.f_22281_, 3.0D);
    }

    // Pulls the mob toward a fixed height above the first non-air block below it
    private void updateFloatingHeight(){
        // A mutable copy lets the downward search move one position without allocating a new one
        // for each step.
        BlockPos.MutableBlockPos pos = this.m_20183_().m_122032_();

        // Also stops at the level's minimum height, so over a column of air the target is measured
        // from that floor instead of looping forever.
        while(pos.m_123342_() > this.m_9236_().m_141937_()
                && this.m_9236_().m_8055_(pos).m_60795_()){
            pos.m_122173_(Direction.DOWN);
        }

        double targetY = pos.m_123342_() + preferredHeight;
        double dy = targetY - this.m_20186_();

        // Proportional pull of 3% of the gap per tick: at y=68 with a target of 65.75, dy is -2.25
        // and -0.0675 is added to vertical speed.
        this.m_20256_(this.m_20184_().m_82520_(0.0D, dy * 0.03D, 0.0D));
    }
}
