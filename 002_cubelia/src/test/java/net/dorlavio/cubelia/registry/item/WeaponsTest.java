/*
 * Checks the kusarigama, blaster and venom scepter on a running server. Their attribute values,
 * dash, cooldowns and the damage their projectiles deal are compared with fixed numbers. Each
 * shooting test places a second player 10 blocks along z from the shooter and ticks the host until
 * the projectile should have hit. The projectile is found within 2 blocks of the shooter right
 * after firing, so a test must read it before any tick moves it away.
 */
package net.dorlavio.cubelia.registry.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import net.dorlavio.cubelia.entities.projectiles.BlasterBoltEntity;
import net.dorlavio.cubelia.entities.projectiles.VenomProjectile;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.fml.StandInHost;
import org.junit.jupiter.api.Test;

class WeaponsTest {

    private final StandInHost host = StandInHost.load(Path.of(""), Dist.CLIENT);

    private ServerPlayer holding(String name, Item item) {
        ServerPlayer player = host.joinPlayer(name, false);
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item));
        return player;
    }

    @Test
    void kusarigamaGivesItsStatsDashesAndCancelsTheNextFall() {
        host.startServer();
        ServerPlayer player = holding("Alex", CubeliaItems.KUSARIGAMA.get());
        // The test expects attack 10, speed 1 and reach 5 while the weapon is held in the main
        // hand.
        assertEquals(10, player.m_21133_(Attributes.f_22281_));
        assertEquals(1, player.m_21133_(Attributes.f_22283_));
        assertEquals(5, player.m_21133_(ForgeMod.ENTITY_REACH.get()));

        player.m_21205_().m_41682_(player.m_9236_(), player, InteractionHand.MAIN_HAND);
        // The dash is expected to set a velocity of length 1.5, within 1e-6.
        assertEquals(1.5, player.m_20184_().m_82553_(), 1e-6);
        assertTrue(player.m_36335_().m_41519_(CubeliaItems.KUSARIGAMA.get()));
        float health = player.m_21223_();
        // The first fall of 20 after the dash is expected to do no damage, and the identical
        // second fall is expected to hurt, so the fall is cancelled only once.
        player.m_142535_(20, 1, player.m_269291_().m_268989_());
        assertEquals(health, player.m_21223_());
        player.m_142535_(20, 1, player.m_269291_().m_268989_());
        assertTrue(player.m_21223_() < health);
    }

    @Test
    void theDashFlagIsDroppedWhenTheCooldownEnds() {
        host.startServer();
        ServerPlayer player = holding("Alex", CubeliaItems.KUSARIGAMA.get());
        player.m_21205_().m_41682_(player.m_9236_(), player, InteractionHand.MAIN_HAND);
        // After sixty-one ticks the item cooldown should be over, and with it the dash_cancel_fall
        // flag in the persistent data should be gone.
        for (int i = 0; i < 61; i++) host.tick();
        assertFalse(player.getPersistentData().m_128441_("dash_cancel_fall"));
    }

    @Test
    void blasterBoltDamagesWhatItHits() {
        host.startServer();
        ServerPlayer player = holding("Alex", CubeliaItems.BLASTER.get());
        ServerPlayer target = host.joinPlayer("Bob", false);
        // The target stands 10 blocks along z from the shooter at the same height.
        target.m_6034_(player.m_20185_(), player.m_20186_(), player.m_20189_() + 10);
        float health = target.m_21223_();

        player.m_21205_().m_41682_(player.m_9236_(), player, InteractionHand.MAIN_HAND);
        // A second shot straight after the first is expected to fail.
        assertEquals(InteractionResult.FAIL, player.m_21205_().m_41682_(player.m_9236_(), player, InteractionHand.MAIN_HAND).m_19089_());
        BlasterBoltEntity bolt = player.m_9236_().m_45976_(BlasterBoltEntity.class, player.m_20191_().m_82400_(2)).get(0);
        for (int i = 0; i < 5; i++) host.tick();

        // Five ticks are enough for the bolt to reach the target, which is expected to lose
        // exactly BASE_DAMAGE and leave the bolt removed.
        assertEquals(health - BlasterBoltEntity.BASE_DAMAGE, target.m_21223_());
        assertTrue(bolt.m_213877_());
    }

    @Test
    void venomScepterPoisonsOnHitAndCastsAPoisonProjectile() {
        host.startServer();
        ServerPlayer player = holding("Alex", CubeliaItems.VENOM_SCEPTER.get());
        ServerPlayer target = host.joinPlayer("Bob", false);
        // A melee hit alone is expected to poison at amplifier 1.
        player.m_21205_().m_41640_(target, player);
        assertEquals(1, target.m_21124_(MobEffects.f_19614_).m_19564_());

        // The poison is removed so that the later check sees only the projectile's effect.
        target.m_21195_(MobEffects.f_19614_);
        target.m_6034_(player.m_20185_(), player.m_20186_(), player.m_20189_() + 10);
        float health = target.m_21223_();
        player.m_21205_().m_41682_(player.m_9236_(), player, InteractionHand.MAIN_HAND);
        VenomProjectile projectile = player.m_9236_().m_45976_(VenomProjectile.class, player.m_20191_().m_82400_(2)).get(0);
        for (int i = 0; i < 8; i++) host.tick();

        // Eight ticks are enough for the projectile to arrive; the test expects 6 damage and
        // amplifier 2 poison.
        assertEquals(health - 6, target.m_21223_());
        assertEquals(2, target.m_21124_(MobEffects.f_19614_).m_19564_());
        assertTrue(projectile.m_213877_());
    }
}
