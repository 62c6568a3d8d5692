// Stand-in for Minecraft's WanderingTrader: a merchant with a despawn delay; interacting starts trading.
package net.minecraft.world.entity.npc;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class WanderingTrader extends AbstractVillager {
    private int despawnDelay;

    public WanderingTrader(EntityType<? extends WanderingTrader> type, Level level) {
        super(type, level);
    }

    // setDespawnDelay(delay)
    public void m_35891_(int delay) {
        this.despawnDelay = delay;
    }

    // getDespawnDelay()
    public int m_35876_() {
        return this.despawnDelay;
    }

    @Override
    protected void m_7604_() {
    }

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        if (!this.m_6084_() || this.m_35306_() || this.m_6162_()) {
            return super.m_6071_(player, hand);
        }
        if (this.m_6616_().isEmpty()) {
            return InteractionResult.m_19078_(this.m_183595_());
        }
        if (!this.m_183595_()) {
            // Only records the trading player; Minecraft also opens the trading screen here,
            // awards the talk stat and skips all of this for a held villager spawn egg.
            this.m_7189_(player);
        }
        return InteractionResult.m_19078_(this.m_183595_());
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128405_("DespawnDelay", this.despawnDelay);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        if (tag.m_128441_("DespawnDelay")) {
            this.despawnDelay = tag.m_128451_("DespawnDelay");
        }
    }
}
