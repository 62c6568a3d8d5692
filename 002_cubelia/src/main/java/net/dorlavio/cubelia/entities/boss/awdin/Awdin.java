/*
 * Defines a boss monster that mirrors its name and state into a blue, progress-style
 * ServerBossEvent. The name setter, the compound read, both ServerPlayer callbacks and m_8024_
 * each call super first and then update bossEvent.
 */
package net.dorlavio.cubelia.entities.boss.awdin;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.BossEvent;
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

public class Awdin extends Monster {

    /**
     * This is built in the field initializer, which runs before the constructor body and before
     * any saved compound is read. The name given here can therefore be stale, which is why m_7378_
     * and m_6593_ reset it.
     */
    private final ServerBossEvent bossEvent = (ServerBossEvent) new ServerBossEvent(this.m_5446_(),ServerBossEvent.BossBarColor.BLUE,BossEvent.BossBarOverlay.PROGRESS).m_7003_(true);

    public Awdin(EntityType<? extends Monster> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        this.m_21153_(this.m_21233_());
        this.f_21364_ = 50;
    }

    @Override
    public void m_8119_() {

        super.m_8119_();

    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 24.0F));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
        // FloatGoal at priority 0 outranks both look goals at 8. The target goal passes true and
        // false, so it needs sight of a player but not a reachable path.
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, Player.class, true, false));
    }

    /**
     * Starts from Monster.m_33035_ and overrides seven attributes, for example 1500.0 for
     * f_22276_. The builder itself is returned, so callers can add more before building.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 1500.0D)
                .m_22268_(Attributes.f_22277_, 16.0D)
                .m_22268_(Attributes.f_22279_, 0.35D)
                .m_22268_(Attributes.f_22281_, 10.0D)
                .m_22268_(Attributes.f_22282_, 7.0D)
                .m_22268_(Attributes.f_22284_, 100.0D)
                .m_22268_(Attributes.f_22278_, 10.0D);
    }

    @Override
    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
        // The name is refreshed only when m_8077_ holds, after super has read the compound.
        if (this.m_8077_()) {
            this.bossEvent.m_6456_(this.m_5446_());
        }
    }

    @Override
    public void m_6593_(@Nullable Component pName) {
        super.m_6593_(pName);
        // This passes m_5446_ rather than pName, so a null argument still gives bossEvent whatever
        // m_5446_ returns.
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
        // This is a float ratio. For example, m_21223_ of 750 against m_21233_ of 1500 passes 0.5.
        this.bossEvent.m_142711_(this.m_21223_() / this.m_21233_());
    }
}
