/*
 * Adds two fixed trades to the SOUND_MASTER profession when VillagerTradesEvent fires on the game
 * bus; every other profession passes through untouched.
 */
package net.dorlavio.cubelia.event;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import java.util.List;

import net.dorlavio.cubelia.entities.villagers.CubeliaVillagers;
import net.dorlavio.cubelia.registry.block.CubeliaBlocks;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;

@Mod.EventBusSubscriber(modid = "cubelia")
public class ModEvents {
	
    @SubscribeEvent
    public static void addCustomTrades (VillagerTradesEvent event) {
        if (event.getType() == CubeliaVillagers.SOUND_MASTER.get()) {
            // Keys are villager levels, and each level's list gains one listing. The lambdas
            // ignore trader and rand, so the offer never varies.
            Int2ObjectMap < List<VillagerTrades.ItemListing > > trades = event.getTrades();

            // Level 1 takes 16 of f_42616_ for 1 HEAVENITE_BLOCK, usable 16 times, granting 8
            // experience, with a price multiplier of 0.02.
            trades.get(1).add((trader, rand) -> new MerchantOffer(new ItemStack(Items.f_42616_, 16), new ItemStack(CubeliaBlocks.HEAVENITE_BLOCK.get(), 1), 16, 8, 0.02F));

            // Level 2 takes 6 for 2 EVILIUM_BLOCK but allows only 5 uses and grants 12 experience.
            trades.get(2).add((trader, rand) -> new MerchantOffer(new ItemStack(Items.f_42616_, 6), new ItemStack(CubeliaBlocks.EVILIUM_BLOCK.get(), 2), 5, 12, 0.02F));
        }
    }
    
    @SubscribeEvent
    public static void Reload(ModConfigEvent.Reloading event) {
    	
    }

	
}
