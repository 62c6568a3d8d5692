/*
 * Drives CaptureHandler once per server tick and holds still every living entity that
 * CaptureHandler reports as captured by its m_20148_ value. The freeze is applied again on every
 * tick, because this class keeps no state of its own.
 */
package net.dorlavio.cubelia.event.util;

import net.dorlavio.cubelia.registry.item.util.CaptureHandler;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class CaptureEvents {


    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        // Filtering on the END phase makes CaptureHandler.tick run once per server tick instead of
        // twice.
        if (event.phase == TickEvent.Phase.END) {



            CaptureHandler.tick();
        }
    }


    @SubscribeEvent
    public static void onLivingTick(LivingEvent.LivingTickEvent event) {
        LivingEntity entity = event.getEntity();

        // Most living entities leave here; the freeze below applies only to those CaptureHandler
        // reports as captured.
        if (!CaptureHandler.isCaptured(entity.m_20148_())) return;

        Vec3 motion = entity.m_20184_();
        // Solo conserva el movimiento hacia abajo; anula el horizontal y la subida
        double verticalY = Math.min(motion.f_82480_, 0.0);
        // Example: motion (0.4, 0.3, -0.2) becomes (0, 0.0, 0), and motion y -0.5 is kept, so the
        // entity can still fall.
        entity.m_20334_(0, verticalY, 0);
        entity.f_19864_ = true;

        // Mobs and players get their resets again on every tick while captured.
        if (entity instanceof Mob mob) {
            mob.m_21573_().m_26573_();
            mob.m_6710_(null);
        }

        if (entity instanceof Player player) {
            player.m_6862_(false);
            player.f_20900_ = 0;
            player.f_20902_ = 0;
        }
    }
}
