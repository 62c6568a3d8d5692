// Stand-in for Minecraft's AbstractVillager: a merchant mob with its offers and trading player.
package net.minecraft.world.entity.npc;

import javax.annotation.Nullable;

import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.trading.MerchantOffers;
import net.minecraft.world.level.Level;

public abstract class AbstractVillager extends AgeableMob {
    @Nullable
    protected MerchantOffers f_35261_; // offers
    @Nullable
    private Player tradingPlayer;

    protected AbstractVillager(EntityType<? extends AbstractVillager> type, Level level) {
        super(type, level);
    }

    // getOffers()
    public MerchantOffers m_6616_() {
        if (this.f_35261_ == null) {
            this.f_35261_ = new MerchantOffers();
            this.m_7604_();
        }
        return this.f_35261_;
    }

    // updateTrades()
    protected abstract void m_7604_();

    // setTradingPlayer(player)
    public void m_7189_(@Nullable Player player) {
        this.tradingPlayer = player;
    }

    // getTradingPlayer()
    @Nullable
    public Player m_7962_() {
        return this.tradingPlayer;
    }

    // isTrading()
    public boolean m_35306_() {
        return this.tradingPlayer != null;
    }

    // isClientSide()
    public boolean m_183595_() {
        // A null level counts as server side here, while Minecraft's merchant reads the level's
        // flag directly.
        return this.level != null && this.level.m_5776_();
    }
}
