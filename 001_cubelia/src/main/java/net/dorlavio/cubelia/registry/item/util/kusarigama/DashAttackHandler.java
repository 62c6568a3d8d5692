/*
 * Runs one server-side tick of a kusarigama dash. It spawns trail particles, damages living
 * entities within SLASH_RADIUS of the path travelled since the previous tick, and then moves the
 * stored last position to the current one. Hits are limited to one per entity per dash ID through
 * DashHitTracker. Positions are read from KusarigamaDashUtil, so startDash must already have
 * stored a start position.
 */
package net.dorlavio.cubelia.registry.item.util.kusarigama;

import java.util.List;
import java.util.UUID;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class DashAttackHandler {

    // --- 調整用 ---
    private static final double HIT_RADIUS = 1.6;
    private static final float DAMAGE = 8.0f;
    private static final double SLASH_RADIUS = 1.25; // ← 斬撃半径（判定）
    // ----------------

    public static void tick(Player player) {
        Level level = player.m_9236_();
        if (!(level instanceof ServerLevel server)) return;

        spawnTrail(server, player);
        // This must run before updateLastPosition, because damageNearby sweeps from the previous
        // tick's position to the current one.
        damageNearby(player);
        KusarigamaDashUtil.updateLastPosition(player);
    }

    // ===========================
    //  連続当たり判定の本体
    // ===========================
    private static void damageNearby(Player player) {

        UUID dashID = KusarigamaDashUtil.getDashID(player);
        Vec3 from = KusarigamaDashUtil.getLastPosition(player);
        Vec3 to = player.m_20182_();

        // プレイヤー移動範囲 + 斬撃半径
        AABB sweep = new AABB(from, to).m_82400_(SLASH_RADIUS);

        // The segment's box inflated by 1.25 only narrows the candidates. The exact check is the
        // segment distance test below.
        List<LivingEntity> nearby = player.m_9236_().m_45976_(LivingEntity.class, sweep);

        // 移動方向の単位ベクトルを計算（for knockback）
        Vec3 moveDir = player.m_20184_();
        // At a squared speed of 1e-5 or less the velocity gives no usable direction, so knockback
        // uses the look direction.
        if (moveDir.m_82556_() > 1.0e-5) {
            moveDir = moveDir.m_82541_();
        } else {
            moveDir = player.m_20154_(); // 停止中の場合の補助
        }

        for (LivingEntity target : nearby) {

            if (target == player) continue;

            // すでにダメージ済みならスキップ
            if (DashHitTracker.hasHit(dashID, target.m_20148_()))
                continue;

            // ターゲット中心座標
            Vec3 pos = target.m_20191_().m_82399_();

            // 線分 from→to に対して斬撃半径内にいるか
            double sq = GeometryUtil.distanceToSegmentSqr(pos, from, to);
            // The comparison is squared against 1.25² = 1.5625. A target whose centre is 1.3
            // blocks from the path (1.69) is skipped.
            if (sq > SLASH_RADIUS * SLASH_RADIUS) continue;

            // この dash で 1 回目のヒット
            DashHitTracker.markHit(dashID, target.m_20148_());

            // --- ダメージ ---
            target.m_6469_(
                    player.m_269291_().m_269075_(player),
                    DAMAGE
            );

            // --- 無敵フレーム無視（連続斬撃を通す）---
            target.f_19802_ = 0;

            // --- sonic boom っぽいノックバック ---
            final double KB = 0.9;
            final double UP = 0.30;
            // Knockback is 0.9 along the horizontal move direction plus a fixed 0.3 upward,
            // whatever the target's distance.
            target.m_5997_(
                    moveDir.f_82479_ * KB,
                    UP,
                    moveDir.f_82481_ * KB
            );
        }
    }

    // ===========================
    //  突進トレイル
    // ===========================
    private static void spawnTrail(ServerLevel server, Player player) {

        Vec3 dir = player.m_20184_();

        // Six points at 0, 1/6 … 5/6 of one tick's velocity behind the player, with two particles
        // each, make 12 particles per tick.
        for (int i = 0; i < 6; ++i) {
            double t = i / 6.0;
            double x = player.m_20185_() - dir.f_82479_ * t;
            double y = player.m_20186_() + 0.6;
            double z = player.m_20189_() - dir.f_82481_ * t;

            server.m_8767_(ParticleTypes.f_123796_, x, y, z, 1, 0, 0, 0, 0);
            server.m_8767_(ParticleTypes.f_123797_, x, y, z, 1, 0, 0, 0, 0);
        }
    }
}
