// Stand-in for Minecraft's FishingHook: the bobber a player casts; it catches nothing here.
package net.minecraft.world.entity.projectile;

import javax.annotation.Nullable;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class FishingHook extends Projectile {
    private final int luck;
    private final int lureSpeed;

    public FishingHook(Player player, Level level, int luck, int lureSpeed) {
        super(EntityType.f_20533_, level);
        this.m_5602_(player);
        this.luck = luck;
        this.lureSpeed = lureSpeed;
        // Placed at the eye with no motion; Minecraft offsets it and throws it forward.
        this.m_7678_(player.m_20185_(), player.m_20188_(), player.m_20189_(), player.m_146908_(), player.m_146909_());
        player.f_36083_ = this;
    }

    // getPlayerOwner()
    @Nullable
    public Player m_37168_() {
        return this.m_19749_() instanceof Player player ? player : null;
    }

    // retrieve(rod): reels the hook in; returns the rod damage (nothing is hooked in the stand-in)
    public int m_37156_(ItemStack rod) {
        this.m_146870_();
        return 0;
    }

    @Override
    public void m_146870_() {
        super.m_146870_();
        Player owner = this.m_37168_();
        if (owner != null && owner.f_36083_ == this) {
            owner.f_36083_ = null;
        }
    }

    // Stand-in getters of what the rod was cast with.
    public int getLuck() {
        return this.luck;
    }

    public int getLureSpeed() {
        return this.lureSpeed;
    }
}
