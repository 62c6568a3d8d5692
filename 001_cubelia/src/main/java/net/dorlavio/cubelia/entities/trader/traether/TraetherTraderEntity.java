/*
 * A concrete trader with no behaviour of its own. Its class is what
 * CubeliaMerchantUtil.getOffersByClass checks when choosing Traether offers.
 */
package net.dorlavio.cubelia.entities.trader.traether;

import net.dorlavio.cubelia.entities.trader.CubeliaAbstractTraderEntity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.npc.WanderingTrader;
import net.minecraft.world.level.Level;

public class TraetherTraderEntity extends CubeliaAbstractTraderEntity {
  public TraetherTraderEntity(EntityType<? extends WanderingTrader> entityType, Level level) {
    super(entityType, level);
  }
}
