/*
 * Tests the mod's trading in two ways. A Traether trader spawned from its egg and then
 * right-clicked must carry exactly two fixed offers and take the player as its customer. The
 * Traether villager profession must give one listing at level one and one at level two, each
 * producing a set offer. assertOffer compares the item and count of the offer's stacks from
 * m_45352_ and m_45368_ with the expected cost and result, then its m_45373_ and m_45379_ values
 * with maxUses and xp.
 */
package net.dorlavio.cubelia.entities.trader;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import net.dorlavio.cubelia.entities.trader.traether.TraetherTraderEntity;
import net.dorlavio.cubelia.entities.villagers.CubeliaVillagers;
import net.dorlavio.cubelia.registry.block.CubeliaBlocks;
import net.dorlavio.cubelia.registry.item.CubeliaItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.item.trading.MerchantOffers;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.StandInHost;
import org.junit.jupiter.api.Test;

class TradersTest {

    private final StandInHost host = StandInHost.load(Path.of(""), Dist.CLIENT);

    private static void assertOffer(MerchantOffer offer, ItemStack cost, ItemStack result, int maxUses, int xp) {
        // Items are registry singletons, so the items are compared by identity while the counts
        // are compared by value.
        assertSame(cost.m_41720_(), offer.m_45352_().m_41720_());
        assertEquals(cost.m_41613_(), offer.m_45352_().m_41613_());
        assertSame(result.m_41720_(), offer.m_45368_().m_41720_());
        assertEquals(result.m_41613_(), offer.m_45368_().m_41613_());
        assertEquals(maxUses, offer.m_45373_());
        assertEquals(xp, offer.m_45379_());
    }

    @Test
    void aTraetherTraderFromItsEggOffersItsPoolWhenRightClicked() {
        host.startServer();
        ServerLevel level = host.server().m_129783_();
        ServerPlayer player = host.joinPlayer("Alex", false);
        ItemStack egg = new ItemStack(CubeliaItems.TRAETHER_TRADER_SPAWN_EGG.get());
        player.m_21008_(InteractionHand.MAIN_HAND, egg);
        // The same egg use on the top of 0, 63, 0 as in CubeliaMobsTest.spawn, so the trader is
        // found in the same box.
        egg.m_41661_(new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.f_82478_, Direction.UP, new BlockPos(0, 63, 0), false)));
        TraetherTraderEntity trader = level.m_45976_(TraetherTraderEntity.class, new AABB(-2, 60, -2, 2, 68, 2)).get(0);
        // The variant is already set at spawn and must lie in 0 to 4.
        assertTrue(trader.getVariant() >= 0 && trader.getVariant() < 5);
        // One tick passes before the right-click.
        host.tick();

        player.m_36157_(trader, InteractionHand.MAIN_HAND);

        MerchantOffers offers = trader.m_6616_();
        assertEquals(2, offers.size());
        // Both offers cost 16 of Items.f_42616_ and allow 3 uses for 10 xp, with one HEAVENITE
        // first and one EVILIUM_INGOT second; the indices fix that order.
        assertOffer(offers.get(0), new ItemStack(Items.f_42616_, 16), new ItemStack(CubeliaItems.HEAVENITE.get()), 3, 10);
        assertOffer(offers.get(1), new ItemStack(Items.f_42616_, 16), new ItemStack(CubeliaItems.EVILIUM_INGOT.get()), 3, 10);
        // The right-click above must have made the player the trader's current customer.
        assertSame(player, trader.m_7962_());
    }

    @Test
    void theTraetherProfessionTradesHeaveniteAndEviliumBlocks() {
        host.startServer();
        ServerPlayer player = host.joinPlayer("Alex", false);
        // host.villagerTrades is keyed by profession and then by level; get(1) and get(2) read
        // levels one and two.
        List<VillagerTrades.ItemListing> levelOne = host.villagerTrades.get(CubeliaVillagers.TRAETHER.get()).get(1);
        List<VillagerTrades.ItemListing> levelTwo = host.villagerTrades.get(CubeliaVillagers.TRAETHER.get()).get(2);

        assertEquals(1, levelOne.size());
        // Each listing gets a fresh RandomSource.m_216327_(). Level one must give 16 of
        // Items.f_42616_ for one HEAVENITE_BLOCK, with 16 uses and 8 xp.
        assertOffer(levelOne.get(0).m_213663_(player, RandomSource.m_216327_()), new ItemStack(Items.f_42616_, 16), new ItemStack(CubeliaBlocks.HEAVENITE_BLOCK.get()), 16, 8);
        assertEquals(1, levelTwo.size());
        // Level two must give 6 of Items.f_42616_ for 2 EVILIUM_BLOCK, with 5 uses and 12 xp.
        assertOffer(levelTwo.get(0).m_213663_(player, RandomSource.m_216327_()), new ItemStack(Items.f_42616_, 6), new ItemStack(CubeliaBlocks.EVILIUM_BLOCK.get(), 2), 5, 12);
    }
}
