/*
 * Keeps a player's dash state as keys in the player's persistent CompoundTag: an active flag, a
 * random dash ID, a tick counter, ground and fall-cancel flags, and the last position. startDash
 * writes all of them. tickDash counts ticks against a 60-tick limit, DashAttackHandler reads the
 * dash ID and last position every tick, and stopDash removes most of the keys.
 */
package net.dorlavio.cubelia.registry.item.util.kusarigama;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public class KusarigamaDashUtil {

    //キー
    private static final String ACTIVE = "kusarigama_dash_active";
    private static final String DASH_ID = "kusarigama_dash_id";
    private static final String DASH_TICKS = "kusarigama_dash_ticks";

    //着地判定
    private static final String LEFT_GROUND = "kusarigama_left_ground";

    //落下ダメージキャンセル
    private static final String CANCEL_FALL = "kusarigama_cancel_fall";

    //最終位置
    private static final String LAST_X = "kusarigama_last_x";
    private static final String LAST_Y = "kusarigama_last_y";
    private static final String LAST_Z = "kusarigama_last_z";


    // =====================
    // 開始処理
    // =====================
    public static void startDash(Player player) {
        CompoundTag data = player.getPersistentData();

        data.m_128379_(ACTIVE, true);
        data.m_128362_(DASH_ID, UUID.randomUUID());
        data.m_128405_(DASH_TICKS, 0);
        data.m_128379_(LEFT_GROUND, false);
        // Fall cancelling is switched on at start. Only clearFallCancel removes it, not stopDash.
        data.m_128379_(CANCEL_FALL, true);

        // 開始地点を保存
        updateLastPosition(player);
    }

    // =====================
    // 終了処理
    // =====================
    public static void stopDash(Player player) {
        CompoundTag data = player.getPersistentData();
        // LEFT_GROUND and CANCEL_FALL stay in place here. startDash resets LEFT_GROUND to false on
        // the next dash.
        data.m_128473_(ACTIVE);
        data.m_128473_(DASH_ID);
        data.m_128473_(LAST_X);
        data.m_128473_(LAST_Y);
        data.m_128473_(LAST_Z);
        data.m_128473_(DASH_TICKS);
    }

    // =====================
    // フラグ確認
    // =====================
    public static boolean isDashing(Player player) {
        return player.getPersistentData().m_128471_(ACTIVE);
    }

    public static boolean shouldCancelFall(Player player) {
        return player.getPersistentData().m_128471_(CANCEL_FALL);
    }

    public static void clearFallCancel(Player player) {
        player.getPersistentData().m_128473_(CANCEL_FALL);
    }

    public static boolean hasLeftGround(Player player) {
        return player.getPersistentData().m_128471_(LEFT_GROUND);
    }

    public static void setLeftGround(Player player) {
        player.getPersistentData().m_128379_(LEFT_GROUND, true);
    }

    // =====================
    // dashID の取得
    // =====================
    public static UUID getDashID(Player player) {
        CompoundTag data = player.getPersistentData();

        // Returns null when no dash is stored; DashHitTracker.clear returns early on null.
        if (!data.m_128403_(DASH_ID))
            return null;

        return data.m_128342_(DASH_ID); // UUID = 1 行で取得
    }

    // =====================
    // 最終位置更新用
    // =====================
    public static void updateLastPosition(Player player) {
        CompoundTag data = player.getPersistentData();
        data.m_128347_(LAST_X, player.m_20185_());
        data.m_128347_(LAST_Y, player.m_20186_());
        data.m_128347_(LAST_Z, player.m_20189_());
    }

    /**
     * Absent coordinate keys read as 0, so startDash or updateLastPosition must have run first.
     */
    public static Vec3 getLastPosition(Player player) {
        CompoundTag data = player.getPersistentData();
        return new Vec3(
                data.m_128459_(LAST_X),
                data.m_128459_(LAST_Y),
                data.m_128459_(LAST_Z)
        );
    }

    // =====================
    // ダッシュ tick
    // =====================
    public static boolean tickDash(Player player) {
        CompoundTag data = player.getPersistentData();
        // The counter is raised before the check. Calls 1 through 60 return true and the 61st
        // returns false, three seconds at 20 ticks per second.
        int t = data.m_128451_(DASH_TICKS) + 1;
        data.m_128405_(DASH_TICKS, t);

        int maxDash = 60; // ダッシュ持続時間（3秒）
        return t <= maxDash;
    }

    public static boolean hasDash(Player player) {
        CompoundTag nbt = player.getPersistentData();
        // Unlike isDashing, this also needs a stored dash ID, so an active flag without an ID
        // counts as no dash.
        return nbt.m_128471_(ACTIVE) && nbt.m_128403_(DASH_ID);
    }
}
