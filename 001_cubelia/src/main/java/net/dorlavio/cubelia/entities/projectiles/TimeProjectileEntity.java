/*
 * Defines a throwable projectile tied to the TIMER item. One constructor takes an explicit entity
 * type. The other two look up the registered TIME_PROJECTILE_ENTITY type, and the last of them
 * also records a living entity as the thrower.
 */
package net.dorlavio.cubelia.entities.projectiles;

import net.dorlavio.cubelia.entities.CubeliaEntities;
import net.dorlavio.cubelia.registry.item.CubeliaItems;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class TimeProjectileEntity extends ThrowableItemProjectile {

  public TimeProjectileEntity(
      EntityType<? extends ThrowableItemProjectile> pEntityType, Level pLevel) {
    super(pEntityType, pLevel);
  }

  public TimeProjectileEntity(Level pLevel) {
    super((EntityType) CubeliaEntities.TIME_PROJECTILE_ENTITY.get(), pLevel);
  }

  public TimeProjectileEntity(Level pLevel, LivingEntity livingEntity) {
    super((EntityType) CubeliaEntities.TIME_PROJECTILE_ENTITY.get(), livingEntity, pLevel);
  }

  /**
   * Overrides the parent's item hook so that it returns the registered TIMER item.
   */
  @Override
  protected Item m_7881_() {
    return CubeliaItems.TIMER.get();
  }
}
