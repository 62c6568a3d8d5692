/*
 * Models one expanding ring that damages and knocks back living entities around the spot where its
 * owner stood. Each tick adds 0.6 to the radius, hits entities whose centre distance falls inside
 * the band just crossed, and draws the ring. tick returns false once the radius reaches maxRadius,
 * so the caller can drop the wave. hitEntities keeps an entity from being struck twice by the same
 * wave.
 */
package net.dorlavio.cubelia.registry.item.util.kusarigama;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ShockwaveInstance {

    private final Player owner;
    /**
     * The level the wave was spawned in, the only one that advances it.
     */
    private final Level level;
    private final Vec3 center;
    private final Set<UUID> hitEntities = new HashSet<>();

    private double radius = 0.0;
    private final double maxRadius = 5.0;

    public ShockwaveInstance(Player player) {
        this.owner = player;
        this.level = player.m_9236_();
        this.center = player.m_20182_();
    }

    public Level level() {
        return level;
    }

    /** @return 継続中ならtrue */
    public boolean tick(ServerLevel level) {

        // This holds only on the first tick, before the radius grows, so the centre particle
        // appears once.
        if (radius == 0.0) {
            level.m_8767_(
                    ParticleTypes.f_123747_,
                    center.f_82479_, center.f_82480_ + 0.2, center.f_82481_,
                    1, 0, 0, 0, 0
            );
        }

        double prev = radius;
        radius += 0.6;

        damage(level, prev, radius);
        spawnParticles(level);

        // The radius runs 0.6, 1.2 … 4.8, 5.4, so a wave lives nine ticks and its last damage band
        // reaches 5.4, past maxRadius.
        return radius < maxRadius;
    }

    private void damage(ServerLevel level, double prev, double now) {

        // The box only preselects candidates. It spans the current radius horizontally and from 1
        // below to 2 above the centre, while the band test uses full 3D distance.
        AABB box = new AABB(
                center.f_82479_ - now, center.f_82480_ - 1, center.f_82481_ - now,
                center.f_82479_ + now, center.f_82480_ + 2, center.f_82481_ + now
        );

        List<LivingEntity> targets = level.m_45976_(LivingEntity.class, box);

        for (LivingEntity e : targets) {

            if (e == owner) continue;
            if (hitEntities.contains(e.m_20148_())) continue;

            Vec3 pos = e.m_20191_().m_82399_();
            double d = pos.m_82554_(center);

            // Hitting only the band (prev, now] strikes each entity as the ring passes it, not on
            // every tick.
            if (d <= prev || d > now) continue;

            hitEntities.add(e.m_20148_());

            // -------- ダメージ量（距離減衰） --------
            float dmg = (float) (18.0 * (1.0 - d / maxRadius));
            // The falloff 18 × (1 − d/5) is floored at 10. For example, d = 1 gives 14.4, and d =
            // 3 gives 7.2, which is raised to 10.
            dmg = Math.max(10.0f, dmg);

            e.m_6469_(owner.m_269291_().m_269075_(owner), Math.max(dmg, 4.0f));

            // -------- ノックバック強め --------
            Vec3 dir = e.m_20182_().m_82546_(center).m_82541_();
            e.m_5997_(
                    dir.f_82479_ * 1.4,
                    0.65,              // 高めに上へ吹き飛ばす
                    dir.f_82481_ * 1.4
            );
        }
    }

    private void spawnParticles(ServerLevel sl) {
        // The ring has at least 16 points, otherwise 40 per block of radius; for example, 0.6
        // gives 24 points and 4.8 gives 192.
        int count = Math.max(16, (int)(radius * 40));

        for (int i = 0; i < count; i++) {

            double angle = Math.PI * 2 * i / count;
            double x = center.f_82479_ + Math.cos(angle) * radius;
            double z = center.f_82481_ + Math.sin(angle) * radius;

            // 白いパーティクル
            sl.m_8767_(ParticleTypes.f_123796_, x, center.f_82480_ + 0.1, z, 1, 0, 0, 0, 0);
            sl.m_8767_(ParticleTypes.f_123797_, x, center.f_82480_ + 0.3, z, 1, 0, 0, 0, 0);
            sl.m_8767_(ParticleTypes.f_123766_, x, center.f_82480_ + 0.35, z, 1, 0, 0, 0, 0);

            // -------- 地面ブロック巻き上げ --------
            BlockPos pos = BlockPos.m_274561_(x, center.f_82480_ - 0.1, z);
            BlockState state = sl.m_8055_(pos);

            // Block particles spawn only where the block just under the ring is not air.
            if (!state.m_60795_()) {
                sl.m_8767_(
                        new BlockParticleOption(ParticleTypes.f_123794_, state),
                        x,
                        center.f_82480_ + 0.05,
                        z,
                        2,
                        0.05, 0.05, 0.05,  // 散らばり幅
                        0.02               // 上昇速度
                );
            }
        }
    }

}
