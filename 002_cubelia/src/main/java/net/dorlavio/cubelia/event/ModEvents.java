/*
 * Registers Forge event handlers for the "cubelia" mod. When the villager profession is TRAETHER,
 * the level 1 and level 2 trade lists each gain one offer. onLivingFall and onPlayerTick share the
 * "dash_cancel_fall" key in a player's persistent data. The first fall event after the key is set
 * cancels the fall and removes the key. The tick handler also removes the key once the m_41519_
 * check on the KUSARIGAMA item fails, so a key left over cannot cancel a later fall. Any entity
 * leaving a level is removed from CubeliaInvisData by its m_20148_ value.
 */
package net.dorlavio.cubelia.event;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import java.util.List;

import net.dorlavio.cubelia.entities.villagers.CubeliaVillagers;
import net.dorlavio.cubelia.registry.block.CubeliaBlocks;
import net.dorlavio.cubelia.registry.item.CubeliaItems;
import net.dorlavio.cubelia.server.CubeliaInvisData;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityLeaveLevelEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;

@Mod.EventBusSubscriber(modid = "cubelia")
public class ModEvents {
    @SubscribeEvent
    public static void addCustomTrades(VillagerTradesEvent event) {
        if(event.getType() == CubeliaVillagers.TRAETHER.get()) {
            // The lists are changed in place, and each lambda builds a new MerchantOffer every
            // time a trader rolls it.
            Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = event.getTrades();


            // Level 1 offer: 16 of Items.f_42616_ buys one HEAVENITE_BLOCK. The last three
            // MerchantOffer arguments are max uses (16), villager XP (8) and price multiplier
            // (0.02).
            trades.get(1).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_,16),
                    new ItemStack(CubeliaBlocks.HEAVENITE_BLOCK.get(),1),16,8,0.02F ));

            // Level 2 offer: 6 of Items.f_42616_ buys two EVILIUM_BLOCKs, with 5 uses and 12 XP.
            trades.get(2).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_,6),
                    new ItemStack(CubeliaBlocks.EVILIUM_BLOCK.get(),2),5,12,0.02F ));
        }
    }


    @SubscribeEvent
    public static void onLivingFall(LivingFallEvent event) {
        // Only players carry the key; the pattern binding supplies the typed player for the calls
        // below.
        if (!(event.getEntity() instanceof Player player)) return;
        if (player.m_9236_().m_5776_()) return;  // Solo servidor

        CompoundTag data = player.getPersistentData();
        // The key is removed right after the fall is cancelled, so one set key absorbs one fall
        // and no more.
        if (data.m_128471_("dash_cancel_fall")) {
            event.setCanceled(true);
            data.m_128473_("dash_cancel_fall");
        }
    }


    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        Player player = event.player;

        if (player.m_9236_().m_5776_()) return;  // Solo servidor

        CompoundTag data = player.getPersistentData();
        // Without the key the handler returns here, so the item lookup below only runs while a
        // cancel is pending.
        if (!data.m_128471_("dash_cancel_fall")) return;



        Item sickle = CubeliaItems.KUSARIGAMA.get();
        // While m_41519_ returns true the key stays for onLivingFall; once it returns false the
        // key is dropped even if no fall happened.
        if (!player.m_36335_().m_41519_(sickle)) {
            data.m_128473_("dash_cancel_fall");
        }
    }

    @SubscribeEvent
    public static void Reload(ModConfigEvent.Reloading event) {

    }

    @SubscribeEvent
    public static void onEntityLeaveLevel(EntityLeaveLevelEvent event) {

        // This runs for every entity type leaving any level, with no side check, and passes its
        // m_20148_ value as the key to remove.
        CubeliaInvisData.remove(event.getEntity().m_20148_());
    }
}
