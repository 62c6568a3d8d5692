/*
 * Starts a vein mine that was prepared earlier. When a server player breaks exactly the origin
 * block stored for them in PendingVeinMineManager, the pending entry is used up. Its positions,
 * minus the broken one, go to VeinMineManager as a VeinMineTask, together with the stored hand and
 * the block state read at the origin.
 */
package net.dorlavio.cubelia.event;

import java.util.ArrayList;
import java.util.List;

import net.dorlavio.cubelia.registry.ability.item.veinmine.PendingVeinMine;
import net.dorlavio.cubelia.registry.ability.item.veinmine.PendingVeinMineManager;
import net.dorlavio.cubelia.registry.ability.item.veinmine.VeinMineManager;
import net.dorlavio.cubelia.registry.ability.item.veinmine.VeinMineTask;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class VeinMineBlockEvents {

    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        if(!(event.getPlayer() instanceof ServerPlayer player)){
            return;
        }

        PendingVeinMine pending =
                PendingVeinMineManager.get(player);

        if(pending == null){
            return;
        }

        // ensure break matches
        if(!pending.getOrigin().equals(event.getPos())){
            return;
        }

        // The entry is removed before the distance check, so a break that fails that check still
        // discards it.
        PendingVeinMineManager.remove(player);

        if(player.m_20238_(event.getPos().m_252807_()) > 64){
            return;
        }

        List<BlockPos> blocks =
                new ArrayList<>(pending.getBlocks());

        // A copy is made so the pending list itself is not changed. The broken position is dropped
        // because the player's own break already covers it.
        blocks.remove(event.getPos());

        if(blocks.isEmpty()){
            return;
        }

        VeinMineTask task = new VeinMineTask(
                player,
                pending.getHand(),
                blocks,
                player.m_9236_()
                        .m_8055_(pending.getOrigin())
        );

        VeinMineManager.addTask(task);
    }
}
