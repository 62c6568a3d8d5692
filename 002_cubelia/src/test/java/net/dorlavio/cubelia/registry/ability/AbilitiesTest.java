/*
 * Exercises three item abilities on a started server, with Alex as the acting player. These are
 * vein mining with a heavenite pickaxe while a key is held, the ghost item's timed noclip and
 * flight, and a thrown fishing net that captures a player. The helpers drive input along the
 * game's path. The key state goes to KeyMapping, followed by a client tick event. Mining posts the
 * left-click START event before handing pos to f_8941_. use calls the held stack's own use.
 * Results are read from block states, player fields and CaptureHandler after server ticks.
 */
package net.dorlavio.cubelia.registry.ability;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import com.mojang.blaze3d.platform.InputConstants;

import net.dorlavio.cubelia.entities.projectiles.FishingNetProjectile;
import net.dorlavio.cubelia.network.CubeliaNetwork;
import net.dorlavio.cubelia.registry.block.CubeliaBlocks;
import net.dorlavio.cubelia.registry.item.CubeliaItems;
import net.dorlavio.cubelia.registry.item.util.CaptureHandler;
import net.minecraft.client.KeyMapping;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.StandInHost;
import net.minecraftforge.network.simple.SimpleChannel;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class AbilitiesTest {

    private final StandInHost host = StandInHost.load(Path.of(""), Dist.CLIENT);
    private ServerPlayer player;
    private ServerLevel level;

    @BeforeEach
    void start() {
        host.startServer();
        player = host.joinPlayer("Alex", false);
        // Client-side sends arrive as Alex, so the key-state packet applies to Alex.
        SimpleChannel.setLocalPlayer(() -> player);
        level = player.m_284548_();
    }

    @Test
    void withTheKeyHeldAHeavenitePickaxeBreaksTheWholeVein() {
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(CubeliaItems.HEAVENITE_PICKAXE.get()));
        // A client joins with Alex's profile so the client tick handler has a player whose key it
        // can read and send.
        host.joinClient(player.m_36316_());
        CubeliaNetwork.INSTANCE.clearSentPackets();
        holdVeinMineKey(true);
        holdVeinMineKey(true);
        // Two ticks with the key down give exactly one packet, so a held key is not sent again on
        // every tick.
        assertEquals(1, CubeliaNetwork.INSTANCE.getSentPackets().size());
        // Five ore blocks at x 0, each touching the next by a face. They run from (0,0,2) up to
        // (0,1,2), along z to (0,1,3), up to (0,2,3) and along z to (0,2,4).
        List<BlockPos> vein = placeVein(0);
        // A heavenite block at (2,0,5) touches none of the vein, so it must survive the vein
        // break.
        BlockPos other = new BlockPos(2, 0, 5);
        level.m_46597_(other, CubeliaBlocks.HEAVENITE_BLOCK.get().m_49966_());

        mine(vein.get(0));
        // Right after the break, the far end of the vein is still ore. The rest is removed on the
        // next server tick, not during the break itself.
        assertEquals(CubeliaBlocks.HEAVENITE_ORE.get(), level.m_8055_(vein.get(4)).m_60734_());
        host.tick();
        vein.forEach(pos -> assertTrue(level.m_8055_(pos).m_60795_(), pos::toString));
        assertEquals(CubeliaBlocks.HEAVENITE_BLOCK.get(), level.m_8055_(other).m_60734_());

        // With the key released, only the mined block goes, so four of the five remain.
        holdVeinMineKey(false);
        List<BlockPos> second = placeVein(-3);
        mine(second.get(0));
        host.tick();
        assertEquals(4, second.stream().filter(pos -> !level.m_8055_(pos).m_60795_()).count());
    }

    @Test
    void theGhostItemGivesNoclipAndFlightForTenSeconds() {
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(CubeliaItems.GHOST.get()));
        use();
        assertTrue(player.f_19794_);
        assertTrue(player.m_150110_().f_35935_);

        // 200 server ticks, ten seconds at 20 ticks per second, must end both effects and leave no
        // cooldown on the item.
        for (int i = 0; i < 200; i++) host.tick();
        assertFalse(player.f_19794_);
        assertFalse(player.m_150110_().f_35935_);
        assertFalse(player.m_36335_().m_41519_(CubeliaItems.GHOST.get()));

        // No cooldown was left, so the first use starts the effect again. Noclip being off after
        // the second use means a use during the effect ends it.
        use();
        use();
        assertFalse(player.f_19794_);
    }

    @Test
    void aThrownFishingNetHoldsItsTargetForFiveSeconds() {
        ServerPlayer target = host.joinPlayer("Target", false);
        target.m_6034_(0.5, 1, 4.5);
        // Two nets are held, so the first throw can be checked by the count dropping to 1.
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(CubeliaItems.FISHING_NET.get(), 2));

        use();
        // Three ticks give the thrown net time to reach the target at (0.5, 1, 4.5).
        for (int i = 0; i < 3; i++) host.tick();

        assertEquals(1, player.m_21205_().m_41613_());
        assertTrue(CaptureHandler.isCaptured(target));
        // While captured, the target's m_21124_ effect must have m_19564_ equal to 4.
        assertEquals(4, target.m_21124_(MobEffects.f_19597_).m_19564_());
        // A hundred more ticks must release the target.
        for (int i = 0; i < 100; i++) host.tick();
        assertFalse(CaptureHandler.isCaptured(target));

        // For the second throw the target is moved away, and Blocks.f_50493_ fills x 0, z 2 from y
        // 0 to 3. After three ticks, no FishingNetProjectile may remain in the box from -10 to 10
        // on each axis.
        target.m_6034_(50, 1, 50);
        for (int y = 0; y < 4; y++) level.m_46597_(new BlockPos(0, y, 2), Blocks.f_50493_.m_49966_());
        use();
        for (int i = 0; i < 3; i++) host.tick();
        assertTrue(level.m_45976_(FishingNetProjectile.class, new AABB(-10, -10, -10, 10, 10, 10)).isEmpty());
    }

    /** The key's state as the game's input gives it, over one client tick. */
    private void holdVeinMineKey(boolean down) {
        KeyMapping.m_90837_(InputConstants.Type.KEYSYM.m_84895_(GLFW.GLFW_KEY_LEFT_ALT), down);
        // The END-phase tick is posted after the key is set, so the handler reads the new state in
        // the same call.
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    /**
     * Builds the same five-block shape in column x and returns its positions in order, the first
     * being the block to mine. At x -3 it stays three columns away from the first vein.
     */
    private List<BlockPos> placeVein(int x) {
        List<BlockPos> vein = List.of(new BlockPos(x, 0, 2), new BlockPos(x, 1, 2), new BlockPos(x, 1, 3),
                new BlockPos(x, 2, 3), new BlockPos(x, 2, 4));
        Block ore = CubeliaBlocks.HEAVENITE_ORE.get();
        vein.forEach(pos -> level.m_46597_(pos, ore.m_49966_()));
        return vein;
    }

    private void mine(BlockPos pos) {
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickBlock(player, pos, Direction.UP,
                PlayerInteractEvent.LeftClickBlock.Action.START));
        player.f_8941_.m_9280_(pos);
    }

    private void use() {
        // Uses whatever stack is in the main hand at that moment, so a reduced net count or a
        // changed ghost state is what the next use sees.
        player.m_21205_().m_41682_(level, player, InteractionHand.MAIN_HAND);
    }
}
