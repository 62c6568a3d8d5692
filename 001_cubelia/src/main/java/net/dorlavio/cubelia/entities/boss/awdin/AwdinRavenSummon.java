/*
 * Spawns two ravens owned by the given boss, only when the boss is in a server level. Each raven
 * is placed 10 blocks above the boss and 2 blocks to one side along X, then added to that level.
 */
package net.dorlavio.cubelia.entities.boss.awdin;

import net.dorlavio.cubelia.entities.CubeliaEntities;
import net.dorlavio.cubelia.entities.hostile.raven.AwdinRaven;
import net.minecraft.server.level.ServerLevel;

public class AwdinRavenSummon {

    public static void spawn(Awdin awdin) {
        if (awdin.m_9236_() instanceof ServerLevel serverLevel) {
            for (int i = 0; i < 2; i++) {
                AwdinRaven raven = CubeliaEntities.AWDIN_RAVEN.get().m_20615_(serverLevel);
                // A null result from the entity type skips that raven without affecting the other.
                if (raven != null) {
                    double offsetX = (i == 0) ? 2 : -2;
                    raven.m_6027_(awdin.m_20185_() + offsetX, awdin.m_20186_() + 10, awdin.m_20189_());
                    raven.setOwner(awdin);
                    serverLevel.m_7967_(raven);
                }
            }
        }
    }
}
