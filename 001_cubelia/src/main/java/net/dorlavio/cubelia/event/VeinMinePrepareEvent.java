/*
 * Prepares vein mining on the server and drives its per-tick work. A left click on a block
 * qualifies when VeinMineKeyTracker reports the key as held and the m_21205_ item implements
 * IVeinMineTool. It then runs VeinMineSearcher from that block and, if more than one position
 * comes back, stores a PendingVeinMine for the player, which VeinMineBlockEvents uses when the
 * matching block breaks. At the end of each server tick, PendingVeinMineManager.tick runs for each
 * level from m_129785_, and then VeinMineManager.tick runs once.
 */
package net.dorlavio.cubelia.event;

import java.util.List;

import net.dorlavio.cubelia.registry.ability.item.veinmine.IVeinMineTool;
import net.dorlavio.cubelia.registry.ability.item.veinmine.PendingVeinMine;
import net.dorlavio.cubelia.registry.ability.item.veinmine.PendingVeinMineManager;
import net.dorlavio.cubelia.registry.ability.item.veinmine.VeinMineKeyTracker;
import net.dorlavio.cubelia.registry.ability.item.veinmine.VeinMineManager;
import net.dorlavio.cubelia.registry.ability.item.veinmine.VeinMineSearcher;
import net.dorlavio.cubelia.registry.ability.item.veinmine.VeinMineType;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class VeinMinePrepareEvent {

    @SubscribeEvent
    public static void onLeftClick(PlayerInteractEvent.LeftClickBlock event){
        if(event.getLevel().m_5776_()){
            return;
        }

        if(!(event.getEntity() instanceof ServerPlayer player)) {
            return;
        }

        // must hold key
        if(!VeinMineKeyTracker.isHolding(player)){
            return;
        }

        ItemStack stack = player.m_21205_();

        if(!(stack.m_41720_() instanceof IVeinMineTool tool)){
            return;
        }

        VeinMineType type = tool.getVeinMineType();

        List<BlockPos> blocks =
                VeinMineSearcher.search(
                        player.m_9236_(),
                        event.getPos(),
                        type
                );

        // The break handler later removes the clicked position, so at least two positions are
        // needed to leave any work.
        if(blocks.size() <= 1){
            return;
        }

        PendingVeinMine pending =
                new PendingVeinMine(
                        player,
                        event.getPos(),
                        InteractionHand.MAIN_HAND,
                        type,
                        blocks
                );

        PendingVeinMineManager.set(pending);
    }

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {

        // Only the END phase goes on, so this work runs once per server tick instead of once per
        // phase.
        if(event.phase != TickEvent.Phase.END){
            return;
        }

        MinecraftServer server = event.getServer();

        for(ServerLevel level : server.m_129785_()){
            PendingVeinMineManager.tick(level);
        }

        VeinMineManager.tick();
    }
}
