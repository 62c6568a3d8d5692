package net.dorlavio.cubelia.registry.item.util.kusarigama;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;

public class ShockwaveManager {
    /**
     * Waves from all players share one list; ticking removes a wave once it reports it is done.
     */
    private static final List<ShockwaveInstance> SHOCKWAVES = new ArrayList<>();

    public static void spawn(Player player) {
        SHOCKWAVES.add(new ShockwaveInstance(player));
    }

    /**
     * Each level tick advances only the waves spawned in that level, so each wave advances
     * once per game tick.
     */
    public static void tick(ServerLevel level) {
        Iterator<ShockwaveInstance> it = SHOCKWAVES.iterator();

        while (it.hasNext()) {
            ShockwaveInstance sw = it.next();
            if (sw.level() != level) {
                continue;
            }
            boolean alive = sw.tick(level);

            if (!alive) {
                it.remove();
            }
        }
    }
}
