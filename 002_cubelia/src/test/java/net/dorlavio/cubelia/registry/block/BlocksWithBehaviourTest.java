/*
 * Places blocks in a started server level and checks their behaviour through the same item and
 * block calls a player's actions go through. JUnit makes a new instance for each test by default,
 * so every test starts the server and joins Alex anew through the field initialisers. hit aims at
 * a block's centre, use fires a block's use with a held item, place uses a block item on the top
 * face of the block below, and ticks advances the server.
 */
package net.dorlavio.cubelia.registry.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.dorlavio.cubelia.registry.item.CubeliaItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.Container;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.LanternBlock;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.StandInHost;
import org.junit.jupiter.api.Test;

class BlocksWithBehaviourTest {

    private final StandInHost host = StandInHost.load(Path.of(""), Dist.CLIENT);
    /**
     * Fields are set up in declaration order, so the level comes from the server just started
     * before Alex joins.
     */
    private final ServerLevel level = host.startServer().m_129783_();
    private final ServerPlayer player = host.joinPlayer("Alex", false);

    private BlockHitResult hit(BlockPos pos, Direction face) {
        // The last argument is BlockHitResult's inside flag, here false.
        return new BlockHitResult(Vec3.m_82512_(pos), face, pos, false);
    }

    private void use(BlockPos pos, Item held) {
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(held));
        level.m_8055_(pos).m_60664_(level, player, InteractionHand.MAIN_HAND, hit(pos, Direction.NORTH));
    }

    /** The player places the block's item on top of the block below pos. */
    private void place(BlockPos pos, Block block) {
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(block));
        // Using the item on the top face of the block below puts the new block at pos itself.
        player.m_21120_(InteractionHand.MAIN_HAND).m_41661_(new UseOnContext(player, InteractionHand.MAIN_HAND, hit(pos.m_7495_(), Direction.UP)));
    }

    private void ticks(int count) {
        for (int i = 0; i < count; i++) host.tick();
    }

    /** A 3x3 wall of lock blocks with a keyhole in the middle and one in a corner; answers how many blocks still stand. */
    private int openWall(Supplier<Block> keyhole, Supplier<Block> lock, Item key) {
        // Lock blocks fill x 0 to 2, y 70 to 72 at z 0, and keyholes then replace (1,71) and
        // (2,72).
        for (int x = 0; x < 3; x++) for (int y = 0; y < 3; y++) level.m_46597_(new BlockPos(x, 70 + y, 0), lock.get().m_49966_());
        level.m_46597_(new BlockPos(1, 71, 0), keyhole.get().m_49966_());
        level.m_46597_(new BlockPos(2, 72, 0), keyhole.get().m_49966_());
        // Only the middle keyhole is used. A result of 0 means every block went, the corner
        // keyhole included, and 9 means nothing changed.
        use(new BlockPos(1, 71, 0), key);
        // Forty ticks give any delayed removal time to finish before counting.
        ticks(40);
        int standing = 0;
        for (int x = 0; x < 3; x++) for (int y = 0; y < 3; y++) if (!level.m_8055_(new BlockPos(x, 70 + y, 0)).m_60795_()) standing++;
        return standing;
    }

    @Test
    void theHeaveniteKeyOpensTheWholeWallAndAnotherKeyDoesNothing() {
        assertEquals(0, openWall(CubeliaBlocks.HEAVENITE_KEYHOLE_BLOCK, CubeliaBlocks.HEAVENITE_LOCK_BLOCK, CubeliaItems.HEAVENITE_KEY.get()));
        // The wall is rebuilt at the same positions, which the call above cleared, and the wrong
        // key must leave all 9 blocks.
        assertEquals(9, openWall(CubeliaBlocks.HEAVENITE_KEYHOLE_BLOCK, CubeliaBlocks.HEAVENITE_LOCK_BLOCK, CubeliaItems.EVILIUM_KEY.get()));
    }

    @Test
    void theEviliumKeyOpensTheEviliumWall() {
        assertEquals(0, openWall(CubeliaBlocks.EVILIUM_KEYHOLE_BLOCK, CubeliaBlocks.EVILIUM_LOCK_BLOCK, CubeliaItems.EVILIUM_KEY.get()));
    }

    @Test
    void theFloriumKeyOpensTheFloriumWall() {
        assertEquals(0, openWall(CubeliaBlocks.FLORIUM_KEYHOLE_BLOCK, CubeliaBlocks.FLORIUM_LOCK_BLOCK, CubeliaItems.FLORIUM_KEY.get()));
    }

    @Test
    void aHeaveniteChestOpensItsOwnMenuNeverPairsAndCarriesItsContentsWhenBrokenAndPlacedAgain() {
        BlockPos pos = new BlockPos(0, 70, 0);
        place(pos, CubeliaBlocks.HEAVENITE_CHEST.get());
        // A second chest one block east gives the first a neighbour it could pair with.
        place(pos.m_121945_(Direction.EAST), CubeliaBlocks.HEAVENITE_CHEST.get());

        use(pos, Items.f_41852_);
        // The opened menu's container must be the block entity at pos itself and hold 27 slots, so
        // the east chest was not joined to it.
        Container chest = ((ChestMenu) player.f_36096_).m_39261_();
        assertSame(level.m_7702_(pos), chest);
        assertEquals(27, chest.m_6643_());
        // Five of Items.f_42398_ go into slot 0 before the chest is broken through f_8941_.
        chest.m_6836_(0, new ItemStack(Items.f_42398_, 5));
        player.f_8941_.m_9280_(pos);

        assertTrue(level.m_8055_(pos).m_60795_());
        // Exactly one popped resource, the chest item, shows the contents did not spill as
        // separate stacks.
        assertEquals(1, level.getPoppedResources().size());
        ItemStack dropped = level.getPoppedResources().get(0).stack();
        assertSame(CubeliaBlocks.HEAVENITE_CHEST.get().m_5456_(), dropped.m_41720_());
        List<Component> tooltip = new ArrayList<>();
        dropped.m_41720_().m_7373_(dropped, level, tooltip, TooltipFlag.f_256752_);
        // The tooltip's first line lists the stored stack as its translation key and count, in the
        // form "- key xN".
        assertEquals("- item.minecraft.stick x5", tooltip.get(0).getString());

        player.m_21008_(InteractionHand.MAIN_HAND, dropped);
        player.m_21120_(InteractionHand.MAIN_HAND).m_41661_(new UseOnContext(player, InteractionHand.MAIN_HAND, hit(pos.m_7495_(), Direction.UP)));
        // Placing the dropped stack again must restore the five items to slot 0 of the new block
        // entity.
        assertEquals(5, ((Container) level.m_7702_(pos)).m_8020_(0).m_41613_());

        // Setting Blocks.f_50016_ directly, rather than breaking through the player, must pop the
        // stored stack as the second resource, with the same item and count 5.
        level.m_46597_(pos, Blocks.f_50016_.m_49966_());
        ItemStack spilled = level.getPoppedResources().get(1).stack();
        assertEquals(List.of(Items.f_42398_, 5), List.of(spilled.m_41720_(), spilled.m_41613_()));
    }

    @Test
    void boneMealGrowsGrassPlantsOnEachGrassAndATreeLeavesPlainDirtUnderTheHeavenAndEvilGrass() {
        // Each grass gets its own 7 by 7 patch, with centres at x 0, 20 and 40. Each patch spans
        // three blocks either side of its centre, so the patches never touch.
        List<Block> grasses = List.of(CubeliaBlocks.HEAVEN_GRASS_BLOCK.get(), CubeliaBlocks.HEAVEN_AETHER_GRASS_BLOCK.get(), CubeliaBlocks.EVIL_GRASS_BLOCK.get());
        for (int i = 0; i < grasses.size(); i++) {
            Block grass = grasses.get(i);
            BlockPos pos = new BlockPos(20 * i, 70, 0);
            for (int x = -3; x <= 3; x++) for (int z = -3; z <= 3; z++) level.m_46597_(pos.m_7918_(x, 0, z), grass.m_49966_());
            ((BonemealableBlock) grass).m_214148_(level, level.m_213780_(), pos, grass.m_49966_());
            int plants = 0;
            for (int x = -3; x <= 3; x++) for (int z = -3; z <= 3; z++) if (level.m_8055_(pos.m_7918_(x, 1, z)).m_60713_(Blocks.f_50034_)) plants++;
            assertTrue(plants > 0, grass + " grew no grass plant");
            // The aether grass is checked only for plant growth.
            if (grass == CubeliaBlocks.HEAVEN_AETHER_GRASS_BLOCK.get()) continue;
            // onTreeGrow gets a state with DOUBLE_DROPS set true and the level's own setter.
            // assertSame works because a block's default state is a single shared instance, so the
            // block at pos must be exactly Blocks.f_50493_'s default state.
            grass.onTreeGrow(grass.m_49966_().m_61124_(CubeliaBlockStateProperties.DOUBLE_DROPS, true), level, level::m_46597_, level.m_213780_(), pos, null);
            assertSame(Blocks.f_50493_.m_49966_(), level.m_8055_(pos));
        }
    }

    @Test
    void theExtinguishedLanternHangsUnderACeilingAndStandsOnAFloor() {
        // The blocks at y 72 and y 70 leave y 71 free for the lantern.
        BlockPos ceiling = new BlockPos(0, 72, 0), floor = new BlockPos(0, 70, 0);
        level.m_46597_(ceiling, Blocks.f_50493_.m_49966_());
        level.m_46597_(floor, Blocks.f_50493_.m_49966_());
        // The player's pitch is set to -60 before clicking the underside of the y 72 block.
        player.m_146926_(-60.0F);
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(CubeliaBlocks.EXTINGUISHED_LANTERN.get()));
        player.m_21120_(InteractionHand.MAIN_HAND).m_41661_(new UseOnContext(player, InteractionHand.MAIN_HAND, hit(ceiling, Direction.DOWN)));
        // The lantern placed at y 71 must have LanternBlock.f_153459_ true.
        assertEquals(true, level.m_8055_(new BlockPos(0, 71, 0)).m_61143_(LanternBlock.f_153459_));

        // y 71 is cleared first, and with pitch 60 the lantern is placed on top of the block at y
        // 70; f_153459_ must then be false.
        level.m_46597_(new BlockPos(0, 71, 0), Blocks.f_50016_.m_49966_());
        player.m_146926_(60.0F);
        place(new BlockPos(0, 71, 0), CubeliaBlocks.EXTINGUISHED_LANTERN.get());
        assertEquals(false, level.m_8055_(new BlockPos(0, 71, 0)).m_61143_(LanternBlock.f_153459_));
    }
}
