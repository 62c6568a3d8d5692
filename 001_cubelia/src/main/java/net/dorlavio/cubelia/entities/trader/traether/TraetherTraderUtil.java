/*
 * Holds the Traether trader's stock and turns it into offers. registerTraetherItems fills an
 * item-to-price map and copies its keys into TRAETHER_MITEM_LIST. generateOffers then builds one
 * offer per listed item, so it yields an empty set until registration has run.
 */
package net.dorlavio.cubelia.entities.trader.traether;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.dorlavio.cubelia.entities.trader.CubeliaMerchantUtil;
import net.dorlavio.cubelia.server.CubeliaRegistryAccess;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.item.trading.MerchantOffers;

public class TraetherTraderUtil {

  /**
   * A LinkedHashMap keeps insertion order and replaces values for duplicate keys, so repeated
   * registration keeps one entry per item.
   */
  public static final Map<Item, Integer> TRAETHER_MITEM = new LinkedHashMap<>();
  public static final List<Item> TRAETHER_MITEM_LIST = new ArrayList<>();

  private static int MAX_USE = 3;
  private static int XP = 10;
  private static int PRICE_MULTIPLIER = 1;

  /**
   * Builds a new MerchantOffers on each call, so no two traders share a list.
   */
  public static MerchantOffers generateOffers() {
    MerchantOffers offers = new MerchantOffers();

    offers.clear();

    // Each offer costs 16 of the f_42616_ item for one of the listed item, with 3 uses, 10 xp and
    // a multiplier of 1.
    TRAETHER_MITEM_LIST.forEach(
        item ->
            offers.add(
                new MerchantOffer(
                    new ItemStack(Items.f_42616_, 16),
                    new ItemStack(item, 1),
                    MAX_USE,
                    XP,
                    PRICE_MULTIPLIER)));

    CubeliaMerchantUtil.sortOffers(offers);

    return offers;
  }

  /**
   * Runs on each server start, so the list is refilled rather than appended to.
   */
  public static void registerTraetherItems() {
    int _itemPrice = 1;

    addItem(_itemPrice);

    TRAETHER_MITEM_LIST.clear();
    TRAETHER_MITEM_LIST.addAll(TRAETHER_MITEM.keySet().stream().toList());
  }

  private static void addItem(int price) {
    // Both items come from name lookups in CubeliaRegistryAccess.ITEM_ACCESS, and each is given
    // the same price.
    TRAETHER_MITEM.put(CubeliaRegistryAccess.ITEM_ACCESS.get("heavenite"), price);
    TRAETHER_MITEM.put(CubeliaRegistryAccess.ITEM_ACCESS.get("evilium_ingot"), price);
  }
}
