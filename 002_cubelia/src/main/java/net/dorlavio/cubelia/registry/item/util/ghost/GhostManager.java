/*
 * Runs a timed ghost state for server players, kept in the GHOST capability. activate sets the
 * flag, a DURATION countdown and the player's f_19794_ field plus two ability flags, then syncs
 * the player. Every end-of-tick event reapplies those settings and lowers the count. At zero,
 * deactivate clears them, and the ghost item's cooldown is removed. Players without the capability
 * are skipped in every step.
 */
package net.dorlavio.cubelia.registry.item.util.ghost;

import net.dorlavio.cubelia.network.util.GhostSync;
import net.dorlavio.cubelia.registry.item.CubeliaItems;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "cubelia", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class GhostManager {

    public static final int DURATION = 20 * 10; // 10 sec = 200 ticks

    public static void activate(ServerPlayer player) {

        player.getCapability(GhostCapabilities.GHOST).ifPresent(cap -> {

            cap.setGhost(true);
            cap.setRemainingTicks(DURATION);

            applyGhost(player);

            GhostSync.sync(player);
        });
    }

    public static void deactivate(ServerPlayer player) {

        player.getCapability(GhostCapabilities.GHOST).ifPresent(cap -> {

            cap.setGhost(false);
            cap.setRemainingTicks(0);

            removeGhost(player);

            GhostSync.sync(player);
        });
    }

    private static void applyGhost(ServerPlayer player) {

        player.f_19794_ = true;

        player.m_150110_().f_35936_ = true;
        player.m_150110_().f_35935_ = true;

        player.m_6885_();
    }

    private static void removeGhost(ServerPlayer player) {

        player.f_19794_ = false;

        // The two ability flags stay on for players whose m_7500_ or m_5833_ is true, so only
        // other players lose them here.
        if (!player.m_7500_() && !player.m_5833_()) {
            player.m_150110_().f_35935_ = false;
            player.m_150110_().f_35936_ = false;
        }

        player.m_6885_();
    }

    @SubscribeEvent
    public static void playerTick(TickEvent.PlayerTickEvent event) {

        // Client-side players are ignored, so the countdown runs only on the server.
        if (!(event.player instanceof ServerPlayer player)) return;

        // Filtering to the END phase lowers the count once per tick, not once per phase.
        if (event.phase != TickEvent.Phase.END) return;

        player.getCapability(GhostCapabilities.GHOST).ifPresent(cap -> {

            if (!cap.isGhost()) return;

            // Reapplying each tick restores the ghost settings if something else changed them
            // since the last tick.
            applyGhost(player);

            int ticks = cap.getRemainingTicks() - 1;

            cap.setRemainingTicks(ticks);

            // With DURATION at 200, the count reaches 0 on the 200th end-of-tick after activation.
            // A count already at 0 or less ends the ghost on the next tick.
            if (ticks <= 0) {

                deactivate(player);

                // The item's cooldown, set when it was used, marks the effect as active, so it is
                // cleared when the effect expires and the item can be used again.
                player.m_36335_().m_41527_(CubeliaItems.GHOST.get());
            }
        });
    }
}
