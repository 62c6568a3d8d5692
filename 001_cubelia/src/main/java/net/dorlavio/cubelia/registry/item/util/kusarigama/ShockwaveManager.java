package net.dorlavio.cubelia.registry.item.util.kusarigama;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ShockwaveManager {
    /**
     * Waves from all players share one list; ticking removes a wave once it reports it is done.
     */
    private static final List<ShockwaveInstance> SHOCKWAVES = new ArrayList<>();
    private static final Map<ShockwaveInstance, Level> WAVE_LEVELS = new IdentityHashMap<>();

    public static void spawn(Player player) {
        ShockwaveInstance sw = new ShockwaveInstance(player);
        SHOCKWAVES.add(sw);
        WAVE_LEVELS.put(sw, player.m_9236_());
    }

    /**
     * Each level tick advances only the waves spawned in that level, so each wave advances
     * once per game tick.
     */
    public static void tick(ServerLevel level) {
        Iterator<ShockwaveInstance> it = SHOCKWAVES.iterator();

        while (it.hasNext()) {
            ShockwaveInstance sw = it.next();
            if (WAVE_LEVELS.get(sw) != level) {
                continue;
            }
            boolean alive = sw.tick(level);

            if (!alive) {
                it.remove();
                WAVE_LEVELS.remove(sw);
            }
        }
    }
}
