/*
 * Base class for the mod's wandering-trader style entities, whose offers are filled lazily on
 * interaction rather than at construction. When a player interacts and the offer list is empty,
 * the class asks CubeliaMerchantUtil.getOffersByClass for a set that matches the concrete
 * subclass. It then hands control to the parent interaction.
 */
package net.dorlavio.cubelia.entities.trader;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.npc.WanderingTrader;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.trading.MerchantOffers;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

import org.jetbrains.annotations.NotNull;

public abstract class CubeliaAbstractTraderEntity extends WanderingTrader {

  public CubeliaAbstractTraderEntity(
      EntityType<? extends WanderingTrader> entityType, Level level) {
    super(entityType, level);

    m_35891_(0);
  }

  public static AttributeSupplier.Builder createAttributes() {
    return Villager.m_35503_();
  }

  @Override
  protected void m_7604_() {}

  @Override
  @NotNull
  public MerchantOffers m_6616_() {
    // Creates an empty list on first access, so this getter never returns null.
    if (this.f_35261_ == null) {
      f_35261_ = new MerchantOffers();
      this.f_35261_.clear();
    }

    return this.f_35261_;
  }

  @Override
  @NotNull
  public InteractionResult m_6071_(Player player, InteractionHand hand) {
    // The offers are filled before the parent call so that the parent sees them. If
    // getOffersByClass returns null for an unrecognised subclass, the field becomes null.
    if (!m_183595_() && (f_35261_ == null || this.f_35261_.isEmpty())) {
      this.f_35261_ = CubeliaMerchantUtil.getOffersByClass(this);
    }

    return super.m_6071_(player, hand);
  }

  /**
   * A static spawn-rule check that forwards its arguments unchanged to Mob.m_217057_.
   */
  public static boolean m_217057_(
      EntityType<? extends Mob> type,
      LevelAccessor level,
      MobSpawnType spawnType,
      BlockPos pos,
      RandomSource random) {
    return Mob.m_217057_(type, level, spawnType, pos, random);
  }
}
