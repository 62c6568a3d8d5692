/*
 * Registers the Traether trader entity type under the cubelia namespace through a Forge deferred
 * register, then passes the built type to CubeliaRegistryAccess by name. registerCommon reads
 * TRAETHER_TRADER.get(), so it works only after the deferred registration has run.
 */
package net.dorlavio.cubelia.entities.trader;

import net.dorlavio.cubelia.entities.trader.traether.TraetherTraderEntity;
import net.dorlavio.cubelia.server.CubeliaRegistryAccess;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CubeliaTraderEntities {

  public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
      DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "cubelia");

  /**
   * Uses TraetherTraderEntity's constructor as the factory, with category CREATURE and the same id
   * string passed to m_20712_.
   */
  public static final RegistryObject<EntityType<TraetherTraderEntity>> TRAETHER_TRADER =
      ENTITY_TYPES.register(
          "traether_trader",
          () ->
              EntityType.Builder.m_20704_(
                      TraetherTraderEntity::new,
                      MobCategory.CREATURE)
                  .m_20699_(0.6F, 2.0F)
                  .m_20712_("traether_trader"));

  public static void registerCommon() {
    CubeliaRegistryAccess.addEntityType(
        "traether_trader", TRAETHER_TRADER.get());
  }
}
