/*
 * Runs the mod's mobs in a live server. Most tests spawn a mob from its egg through spawn(), which
 * also places the player a set distance along one axis. They then advance the server with tick(n)
 * and check the player's health, the mob's state or an arrow it fired. The fields level and player
 * are filled in by spawn() or by the test itself, and tick() drives the host that all of them
 * share. The Awdin test and the attribute table skip the egg. The attribute test builds every
 * listed entity type by id and compares its max health value with a table.
 */
package net.dorlavio.cubelia.entities;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.Map;

import net.dorlavio.cubelia.entities.boss.awdin.Awdin;
import net.dorlavio.cubelia.entities.hostile.LightStealer.LightStealer;
import net.dorlavio.cubelia.entities.hostile.valkytie_archer.ValkyrieArcher;
import net.dorlavio.cubelia.registry.item.CubeliaItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.StandInHost;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;

class CubeliaMobsTest {

    private final StandInHost host = StandInHost.load(Path.of(""), Dist.CLIENT);
    /**
     * Null until spawn() or the test body sets it; each test has its own instance.
     */
    private ServerLevel level;
    private ServerPlayer player;

    /** Uses the mob's spawn egg on the ground at x, 63, 0 and puts the player `distance` blocks east of the mob. */
    private Mob spawn(RegistryObject<Item> egg, double distance) {
        // Starts the server and joins a player named Alex on every call, so the cube stage test,
        // which calls spawn() twice, does both twice.
        host.startServer();
        level = host.server().m_129783_();
        player = host.joinPlayer("Alex", false);
        ItemStack stack = new ItemStack(egg.get());
        // The egg goes into the main hand before it is used, so the hand named in the UseOnContext
        // holds the stack being used.
        player.m_21008_(InteractionHand.MAIN_HAND, stack);
        // Targets the upward face of the block at 0, 63, 0, with Vec3.f_82478_ as the hit
        // location.
        stack.m_41661_(new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.f_82478_, Direction.UP, new BlockPos(0, 63, 0), false)));
        // Takes the first Mob inside a box spanning -2 to 2 and 60 to 68 around that block; get(0)
        // throws if nothing spawned there. A ServerPlayer is not a Mob, so the player is never
        // picked.
        Mob mob = level.m_45976_(Mob.class, new AABB(-2, 60, -2, 2, 68, 2)).get(0);
        // Offsets only the first coordinate by distance and copies the other two from the mob, so
        // in the example spawn(egg, 1.5) the player stands 1.5 blocks from it on that axis.
        player.m_6034_(mob.m_20185_() + distance, mob.m_20186_(), mob.m_20189_());
        return mob;
    }

    private void tick(int ticks) {
        // One host tick per loop; zero or a negative count does nothing.
        for (int i = 0; i < ticks; i++) host.tick();
    }

    @Test
    void awdinShowsNearbyPlayersABossBarThatFollowsItsHealth() {
        host.startServer();
        level = host.server().m_129783_();
        player = host.joinPlayer("Alex", false);
        // Built directly and added at 10, 0, 0, so the player joined at the start is near enough
        // to receive the bar.
        Awdin awdin = CubeliaEntities.AWDIN.get().m_20615_(level);
        awdin.m_6034_(10, 0, 0);
        level.m_7967_(awdin);
        tick(1);
        // The first ServerBossEvent among the packets the player has received; orElseThrow fails
        // the test if the Awdin sent none.
        ServerBossEvent bar = (ServerBossEvent) player.getPackets().stream().filter(ServerBossEvent.class::isInstance).findFirst().orElseThrow();
        assertTrue(bar.m_8324_().contains(player));
        assertTrue(bar.m_18864_());

        // A quarter of max health, so after one tick the bar progress must read 0.25F.
        awdin.m_21153_(awdin.m_21233_() / 4);
        tick(1);
        assertEquals(0.25F, bar.m_142717_());

        // Moved to 200, and one tick later the player must have been removed from the bar.
        player.m_6034_(200, 0, 0);
        tick(1);
        assertFalse(bar.m_8324_().contains(player));
    }

    @Test
    void aWiderNextToAPlayerBitesForItsDamage() {
        spawn(CubeliaItems.WIDER_SPAWN_EGG, 1.5);
        tick(3);
        // The golem test reads 20.0F before any hit, so 17.0F here means a loss of 3.0.
        assertEquals(17.0F, player.m_21223_());
    }

    @Test
    void aLavameChargesSetsThePlayerOnFireAndBouncesBack() {
        Mob lavame = spawn(CubeliaItems.LAVAME_SPAWN_EGG, 1.5);
        tick(3);
        assertEquals(17.0F, player.m_21223_());
        assertTrue(player.m_20094_() > 0);
        // The player stands on the positive side, so a first motion component below -0.5 means the
        // Lavame is moving away from the player.
        assertTrue(lavame.m_20184_().f_82479_ < -0.5);
    }

    @Test
    void aValkyrieArcherWalksIntoRangeAimsAndShoots() {
        ValkyrieArcher archer = (ValkyrieArcher) spawn(CubeliaItems.VALKYRIE_ARCHER_SPAWN_EGG, 20);
        tick(40);
        // From 20 blocks away, 40 ticks must bring the archer within 14 blocks and into its aiming
        // state.
        assertTrue(player.m_20270_(archer) <= 14);
        assertTrue(archer.isAiming());
        tick(20);
        // Searches the archer's bounding box grown by 64 for the arrow; a positive first motion
        // component points toward the player's side.
        Arrow arrow = level.m_45976_(Arrow.class, archer.m_20191_().m_82400_(64)).get(0);
        assertEquals(archer, arrow.m_19749_());
        assertTrue(arrow.m_20184_().f_82479_ > 0);
        assertFalse(archer.isAiming());
    }

    @Test
    void aBasaltGolemStandsStillAndHitsWhatComesInReach() {
        Mob golem = spawn(CubeliaItems.BASALT_GOLEM_SPAWN_EGG, 5);
        Vec3 start = golem.m_20182_();
        tick(30);
        assertEquals(20.0F, player.m_21223_());
        // Five blocks away, 30 ticks pass with no damage and no change of position.
        assertEquals(start, golem.m_20182_());
        player.m_6034_(golem.m_20185_() + 2, golem.m_20186_(), golem.m_20189_());
        tick(2);
        // At 2 blocks, two ticks take health from 20.0F to 13.0F, a hit of 7.0.
        assertEquals(13.0F, player.m_21223_());
    }

    @Test
    void aBirdBunnyHitsForAFixedEight() {
        spawn(CubeliaItems.BIRD_BUNNY_SPAWN_EGG, 1.5);
        tick(3);
        // 20.0F minus the fixed 8 named in the test gives 12.0F.
        assertEquals(12.0F, player.m_21223_());
    }

    @Test
    void aCloudSpiderReachesFourBlocksAndShrugsOffPoison() {
        Mob spider = spawn(CubeliaItems.CLOUD_SPIDER_SPAWN_EGG, 3.5);
        tick(3);
        // The player stands 3.5 blocks away yet still drops to 13.0F, a loss of 7.0.
        assertEquals(13.0F, player.m_21223_());
        // m_7292_ returning false means the spider refused the MobEffects.f_19614_ effect.
        assertFalse(spider.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 100)));
    }

    @Test
    void theCubeExtraHasItsStatsAndNoAttack() {
        Mob cube = spawn(CubeliaItems.THE_CUBE_EXTRA_SPAWN_EGG, 1.5);
        tick(40);
        assertEquals(1000.0D, cube.m_21133_(Attributes.f_22276_));
        assertEquals(10.0D, cube.m_21133_(Attributes.f_22281_));
        // After 40 ticks at 1.5 blocks, the player is still at 20.0F, so no attack landed.
        assertEquals(20.0F, player.m_21223_());
    }

    @Test
    void theCubeStagesHitAndShowTheirBossBars() {
        Mob first = spawn(CubeliaItems.THE_CUBE_S1_SPAWN_EGG, 1.5);
        tick(3);
        // Stage one takes the player from 20.0F to 12.0F, a loss of 8.0, and must have sent a boss
        // event packet.
        assertEquals(12.0F, player.m_21223_());
        assertTrue(player.getPackets().stream().anyMatch(ServerBossEvent.class::isInstance));
        // Stage one is removed with m_146870_ before the second spawn, so the box search below
        // finds only stage two.
        first.m_146870_();

        Mob second = spawn(CubeliaItems.THE_CUBE_S2_SPAWN_EGG, 1.5);
        tick(3);
        assertEquals(8.0F, player.m_21223_());
        // Stage two's own health of 750.0F matches its entry in the attribute table.
        assertEquals(750.0F, second.m_21223_());
    }

    @Test
    void aLightStealerLocksOnScreamsAndHits() {
        LightStealer stealer = (LightStealer) spawn(CubeliaItems.LIGHT_STEALER_SPAWN_EGG, 4);
        tick(20);
        assertTrue(stealer.isCreepy());
        assertEquals(13.0F, player.m_21223_());
    }

    @Test
    void everyMobTypeGetsItsAttributeTable() {
        host.startServer();
        level = host.server().m_129783_();
        // Twelve ids with their expected max health; the map's iteration order is unspecified, so
        // each failure message names its id.
        Map<String, Double> maxHealth = Map.ofEntries(Map.entry("the_cube_s1", 500.0), Map.entry("the_cube_s2", 750.0),
                Map.entry("the_cube_extra", 1000.0), Map.entry("light_stealer", 40.0), Map.entry("wider", 15.0),
                Map.entry("lavame", 15.0), Map.entry("valkyrie_archer", 45.0), Map.entry("basalt_golem", 30.0),
                Map.entry("bird_bunny", 20.0), Map.entry("cloud_spider", 40.0), Map.entry("awdin", 1500.0),
                Map.entry("traether_trader", 20.0));
        maxHealth.forEach((name, health) -> {
            EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("cubelia", name));
            // Created with m_20615_ but never added to the level; the cast fails for any id whose
            // type is not a LivingEntity.
            LivingEntity mob = (LivingEntity) type.m_20615_(level);
            assertEquals(health, mob.m_21051_(Attributes.f_22276_).m_22115_(), name);
        });
    }
}
