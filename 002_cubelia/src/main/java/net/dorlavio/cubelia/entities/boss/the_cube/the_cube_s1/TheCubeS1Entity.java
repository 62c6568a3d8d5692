/*
 * Builds one ServerBossEvent per entity, with a progress overlay and the colour given to the
 * constructor, then keeps it in step. The name override re-reads the title after super, the two
 * ServerPlayer overrides pass each player on to the bar after super, and the step override
 * refreshes progress from health. Stage 2 extends this class and reaches it through the protected
 * constructor.
 */
package net.dorlavio.cubelia.entities.boss.the_cube.the_cube_s1;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.BossEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * First stage of The Cube boss, with a boss bar that follows its health.
 */
public class TheCubeS1Entity extends Monster {
    private final ServerBossEvent bossEvent;

    public TheCubeS1Entity(EntityType<? extends Monster> pEntityType, Level pLevel) {
        // Stage 1 fixes the colour to purple; only subclasses can pick another.
        this(pEntityType, pLevel, ServerBossEvent.BossBarColor.PURPLE);
    }

    /**
     * The second stage shares this body and only changes the bar's colour and its attributes.
     */
    protected TheCubeS1Entity(EntityType<? extends Monster> pEntityType, Level pLevel, BossEvent.BossBarColor barColor) {
        super(pEntityType, pLevel);
        this.bossEvent = new ServerBossEvent(this.m_5446_(), barColor, BossEvent.BossBarOverlay.PROGRESS);
        // Stage 2 gets this same 50 through the shared constructor.
        this.f_21364_ = 50;
    }

    @Override
    protected void m_8099_() {
        // Lower numbers run first: the melee goal at 2 outranks both look goals at 8, and the
        // target goal at 3 picks only players.
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.0D, true));
        this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 24.0F));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Player.class, true, false));
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Six values over the base monster set; stage 2's own createAttributes changes four of
        // them and keeps the other two.
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 500.0D)
                .m_22268_(Attributes.f_22277_, 64.0D)
                .m_22268_(Attributes.f_22279_, 0.2D)
                .m_22268_(Attributes.f_22281_, 8.0D)
                .m_22268_(Attributes.f_22282_, 1.0D)
                .m_22268_(Attributes.f_22278_, 1.0D);
    }

    @Override
    public void m_6593_(@Nullable Component pName) {
        super.m_6593_(pName);
        this.bossEvent.m_6456_(this.m_5446_());
    }

    @Override
    public void m_6457_(ServerPlayer pPlayer) {
        super.m_6457_(pPlayer);
        this.bossEvent.m_6543_(pPlayer);
    }

    @Override
    public void m_6452_(ServerPlayer pPlayer) {
        super.m_6452_(pPlayer);
        this.bossEvent.m_6539_(pPlayer);
    }

    @Override
    protected void m_8024_() {
        super.m_8024_();
        // Progress is the ratio of the two health values, so 250 left of a 500 maximum shows a
        // half-full bar; it is refreshed each time this override runs.
        this.bossEvent.m_142711_(this.m_21223_() / this.m_21233_());
    }
}
