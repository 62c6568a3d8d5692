/*
 * Runs game scenarios in a client-side StandInHost with a started server and checks totem, effect,
 * targeting and grass behaviour. Each test joins a player, changes the world or the player, then
 * advances the host by a tick or calls a block method directly. It then asserts on health, held
 * items, effects, positions, sent packets, recorded render events or block states. usedTotem,
 * amplifier and render read the results back.
 */
package net.dorlavio.cubelia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.dorlavio.cubelia.entities.trader.CubeliaTraderEntities;
import net.dorlavio.cubelia.entities.trader.traether.TraetherTraderEntity;
import net.dorlavio.cubelia.network.CubeliaNetwork;
import net.dorlavio.cubelia.network.packet.SyncFullInvisPacket;
import net.dorlavio.cubelia.registry.block.CubeliaBlocks;
import net.dorlavio.cubelia.registry.item.CubeliaItems;
import net.dorlavio.cubelia.server.CubeliaInvisData;
import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.StandInHost;
import org.junit.jupiter.api.Test;

class CubeliaMixinsTest {

    /**
     * JUnit makes a new instance for each test, so each test loads its own host.
     */
    private final StandInHost host = StandInHost.load(Path.of(""), Dist.CLIENT);

    @Test
    void theSkyTotemSavesItsHolderFromTheVoid() {
        host.startServer();
        ServerPlayer player = host.joinPlayer("Alex", false);
        player.m_21008_(InteractionHand.OFF_HAND, new ItemStack(CubeliaItems.SKY_TOTEM.get()));
        // With health 2 and a y of -200, one tick later the totem in the off hand must have acted.
        player.m_21153_(2.0F);
        player.m_6021_(5.0D, -200.0D, 7.0D);

        host.tick();

        assertEquals(10.0F, player.m_21223_());
        assertTrue(player.m_21120_(InteractionHand.OFF_HAND).m_41619_());
        // The order is y, x, z: only y changes, raised to -64, while x and z stay at 5 and 7.
        assertEquals(List.of(-64.0D, 5.0D, 7.0D), List.of(player.m_20186_(), player.m_20185_(), player.m_20189_()));
        // Amplifiers 5, 127 and 1 of three effects the player did not have before the tick.
        assertEquals(5, amplifier(player, MobEffects.f_19617_));
        assertEquals(127, amplifier(player, MobEffects.f_19620_));
        assertEquals(1, amplifier(player, MobEffects.f_19591_));
        // The recorded trigger shows which totem was spent.
        assertSame(CubeliaItems.SKY_TOTEM.get(), usedTotem(player));
    }

    @Test
    void theEviliumTotemSavesFromALethalHitWhereTheSkyTotemDoesNot() {
        host.startServer();
        ServerPlayer player = host.joinPlayer("Steve", false);
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(CubeliaItems.EVILIUM_TOTEM.get()));
        player.m_21008_(InteractionHand.OFF_HAND, new ItemStack(CubeliaItems.SKY_TOTEM.get()));

        // A 100-point hit from the m_269425_ source: the main-hand evilium totem is spent and
        // leaves health at 5, while the off-hand sky totem stays.
        player.m_6469_(player.m_269291_().m_269425_(), 100.0F);

        assertEquals(5.0F, player.m_21223_());
        assertTrue(player.m_21120_(InteractionHand.MAIN_HAND).m_41619_());
        assertSame(CubeliaItems.SKY_TOTEM.get(), player.m_21120_(InteractionHand.OFF_HAND).m_41720_());
        assertEquals(List.of(1, 1, 5, 5), List.of(amplifier(player, MobEffects.f_19617_), amplifier(player, MobEffects.f_19605_),
                amplifier(player, MobEffects.f_19604_), amplifier(player, MobEffects.f_216964_)));
        assertSame(CubeliaItems.EVILIUM_TOTEM.get(), usedTotem(player));

        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(CubeliaItems.EVILIUM_TOTEM.get()));
        player.m_21008_(InteractionHand.OFF_HAND, ItemStack.f_41583_);
        // With the sky totem gone, a 100-point hit from m_269341_ brings health to 0 and the
        // evilium totem is not spent.
        player.m_6469_(player.m_269291_().m_269341_(), 100.0F);
        assertEquals(0.0F, player.m_21223_());
        assertSame(CubeliaItems.EVILIUM_TOTEM.get(), player.m_21120_(InteractionHand.MAIN_HAND).m_41720_());
    }

    @Test
    void invisibilityTwoHidesTheEntityFromRendering() {
        host.startServer();
        ServerPlayer player = host.joinPlayer("Sam", false);
        List<Object> drawn = new ArrayList<>();
        // Records every entity whose Pre render event fires; the list is checked after each
        // render.
        MinecraftForge.EVENT_BUS.addListener((RenderLivingEvent.Pre<?, ?> event) -> drawn.add(event.getEntity()));
        CubeliaNetwork.INSTANCE.clearSentPackets();

        player.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 600, 0));
        host.tick();
        render(player);
        // At amplifier 0 of f_19609_ the player is still drawn and no packet goes out.
        assertEquals(List.of(player), drawn);
        assertTrue(CubeliaNetwork.INSTANCE.getSentPackets().isEmpty());

        player.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 600, 1));
        host.tick();
        render(player);
        // At amplifier 1 the list still holds one entry, so the second render fired no Pre event.
        // The player is also marked in CubeliaInvisData, and a SyncFullInvisPacket was sent to
        // that player.
        assertEquals(List.of(player), drawn);
        assertTrue(CubeliaInvisData.get(player.m_20148_()));
        assertTrue(CubeliaNetwork.INSTANCE.getSentPackets().stream()
                .anyMatch(sent -> sent.player() == player && sent.message() instanceof SyncFullInvisPacket));
    }

    @Test
    void aMobDropsAFullyInvisibleTarget() {
        host.startServer();
        ServerPlayer player = host.joinPlayer("Kim", false);
        TraetherTraderEntity trader = CubeliaTraderEntities.TRAETHER_TRADER.get().m_20615_(player.m_9236_());
        player.m_9236_().m_7967_(trader);
        trader.m_6710_(player);

        // At amplifier 0 the trader keeps the player as its target; at amplifier 1, after one
        // tick, the target is cleared.
        player.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 600, 0));
        host.tick();
        assertSame(player, trader.m_5448_());

        player.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 600, 1));
        host.tick();
        assertNull(trader.m_5448_());
    }

    @Test
    void heavenGrassDiesUnderCoverAndSpreadsOntoLitDirt() {
        host.startServer();
        ServerLevel level = host.server().m_129783_();
        BlockPos covered = new BlockPos(100, 70, 100);
        BlockPos grass = new BlockPos(200, 70, 200);
        level.m_46597_(covered, CubeliaBlocks.HEAVEN_GRASS_BLOCK.get().m_49966_());
        level.m_46597_(covered.m_7494_(), Blocks.f_50080_.m_49966_());
        level.m_46597_(grass, CubeliaBlocks.HEAVEN_GRASS_BLOCK.get().m_49966_());
        level.m_46597_(grass.m_7918_(1, 0, 0), Blocks.f_50493_.m_49966_());
        Block block = CubeliaBlocks.HEAVEN_GRASS_BLOCK.get();
        // A fixed seed makes the 100 random ticks below repeatable.
        RandomSource random = RandomSource.m_216335_(1L);

        // One direct call on the covered block turns it into f_50493_; the uncovered block gets
        // 100 calls to spread onto its f_50493_ neighbour.
        block.m_213898_(level.m_8055_(covered), level, covered, random);
        for (int i = 0; i < 100; i++) block.m_213898_(level.m_8055_(grass), level, grass, random);

        assertSame(Blocks.f_50493_, level.m_8055_(covered).m_60734_());
        assertSame(CubeliaBlocks.HEAVEN_GRASS_BLOCK.get(), level.m_8055_(grass.m_7918_(1, 0, 0)).m_60734_());
    }

    private static Item usedTotem(ServerPlayer player) {
        // Returns the item of the first detail of the first trigger record for this player, or
        // null if there is none.
        return CriteriaTriggers.f_10551_.getFired().stream().filter(fired -> fired.player() == player)
                .map(fired -> ((ItemStack) fired.details().get(0)).m_41720_()).findFirst().orElse(null);
    }

    private static int amplifier(LivingEntity entity, MobEffect effect) {
        // Assumes the effect is present on the entity.
        return entity.m_21124_(effect).m_19564_();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void render(LivingEntity entity) {
        // Raw types let the wildcard-typed renderer from the default skin map take any
        // LivingEntity.
        LivingEntityRenderer renderer = (LivingEntityRenderer) Minecraft.m_91087_().m_91290_().getSkinMap().get("default");
        renderer.m_7392_(entity, 0.0F, 0.0F, new PoseStack(), null, 0);
    }
}
