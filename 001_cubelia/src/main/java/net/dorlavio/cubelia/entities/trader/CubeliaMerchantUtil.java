/*
 * Shared helpers for the custom traders: offer generation dispatched by trader class, a spawn-egg
 * scan of the item registry, and building and sorting offers. register needs a ServerLevel because
 * each spawn egg's entity is created in that level so its class can be tested. The scan runs first
 * and appends to ANIMAL_SPAWN_EGG_ITEMS. Then TraetherTraderUtil rebuilds its item list.
 */
package net.dorlavio.cubelia.entities.trader;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.dorlavio.cubelia.entities.trader.traether.TraetherTraderEntity;
import net.dorlavio.cubelia.entities.trader.traether.TraetherTraderUtil;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.monster.hoglin.Hoglin;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.item.trading.MerchantOffers;

public class CubeliaMerchantUtil {

  public static final List<Item> SAPPLING_ITEMS = new ArrayList<>();
  public static final List<Item> ANIMAL_SPAWN_EGG_ITEMS = new ArrayList<>();

  /**
   * Returns TraetherTraderUtil's offers for a TraetherTraderEntity, and null for any other trader
   * class.
   */
  public static MerchantOffers getOffersByClass(CubeliaAbstractTraderEntity trader) {
    if (trader instanceof TraetherTraderEntity) return TraetherTraderUtil.generateOffers();
    return null;
  }

  public static void register(ServerLevel level) {
    registerItems(level);
    TraetherTraderUtil.registerTraetherItems();
  }

  private static void registerItems(ServerLevel level) {
    final Set<ResourceLocation> itemLocations = BuiltInRegistries.f_257033_.m_6566_();
    for (final var itemLocation : itemLocations) {
      final Item item = BuiltInRegistries.f_257033_.m_7745_(itemLocation);
      categorizeItem(level, item);
    }
  }

  private static void categorizeItem(ServerLevel level, Item item) {
    if (item instanceof SpawnEggItem eggItem) {
      handleSpawnEggItem(level, eggItem);
    }
  }

  private static void handleSpawnEggItem(ServerLevel level, SpawnEggItem eggItem) {
    // Gets the egg's entity type from a fresh stack's tag and creates an entity of that type in
    // the level, so that its class can be checked.
    Entity entity = eggItem.m_43228_(new ItemStack(eggItem).m_41784_()).m_20615_(level);
    if (entity instanceof Hoglin) return;
    if (entity != null) {
      if (entity instanceof Animal) {
        ANIMAL_SPAWN_EGG_ITEMS.add(eggItem);
      }

      // Every non-null entity that gets past the Hoglin check has m_146870_ called once it has
      // been classified.
      entity.m_146870_();
    }
  }

  /**
   * The cost is price units of the f_42616_ item, and the offer gives 1 xp with a 1.0 price
   * multiplier.
   */
  public static MerchantOffer createOffer(ItemStack tradeItem, int price, int maxUses) {
    return new MerchantOffer(new ItemStack(Items.f_42616_, price), tradeItem, maxUses, 1, 1.0F);
  }

  public static void sortOffers(MerchantOffers offers) {
    // Negating compare(z, x) gives ascending order by the count of each offer's m_45358_ stack, so
    // counts 5 and 3 sort as 3 then 5. List.sort is stable, so offers with equal counts keep their
    // insertion order.
    offers.sort(
        (x, z) -> -1 * Integer.compare(z.m_45358_().m_41613_(), x.m_45358_().m_41613_()));
  }
}
