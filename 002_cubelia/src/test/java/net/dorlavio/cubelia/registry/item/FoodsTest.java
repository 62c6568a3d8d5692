/*
 * Checks eating, drinking and mug behaviour on a server player holding one stack in the main hand.
 * The holding helper starts the server and joins the player, so tests that use it must not start
 * the server again. The consuming helper begins using the stack and then ticks the host long
 * enough for the use to finish.
 */
package net.dorlavio.cubelia.registry.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import net.dorlavio.cubelia.registry.item.misc.MugItem;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.StandInHost;
import org.junit.jupiter.api.Test;

class FoodsTest {

    private final StandInHost host = StandInHost.load(Path.of(""), Dist.CLIENT);

    private ServerPlayer holding(ItemStack stack) {
        host.startServer();
        ServerPlayer player = host.joinPlayer("Alex", false);
        player.m_21008_(InteractionHand.MAIN_HAND, stack);
        return player;
    }

    private ServerPlayer consuming(ItemStack stack, int ticks) {
        ServerPlayer player = holding(stack);
        // Using the item only starts eating or drinking; the effects below appear only after the
        // ticks have run.
        stack.m_41682_(player.m_9236_(), player, InteractionHand.MAIN_HAND);
        for (int i = 0; i < ticks; i++) host.tick();
        return player;
    }

    @Test
    void blueAppleGivesSlowFallingWhenEaten() {
        // Thirty-two ticks are enough for the use to complete, and the stack of two shows that one
        // apple is taken.
        ServerPlayer player = consuming(new ItemStack(CubeliaItems.BLUE_APPLE.get(), 2), 32);
        assertEquals(300, player.m_21124_(MobEffects.f_19591_).m_19557_());
        assertEquals(1, player.m_21205_().m_41613_());
    }

    @Test
    void milkMugSickensAndHandsBackAnEmptyMug() {
        // Drinking is expected to give amplifier 4 of one effect plus a second effect, and to
        // leave an empty mug in the hand.
        ServerPlayer player = consuming(new ItemStack(CubeliaItems.MILK_MUG.get()), 32);
        assertEquals(4, player.m_21124_(MobEffects.f_19604_).m_19564_());
        assertTrue(player.m_21023_(MobEffects.f_19614_));
        assertEquals(CubeliaItems.MUG.get(), player.m_21205_().m_41720_());
    }

    @Test
    void aMugTakesMilkAsAMilkMugAndBurns() {
        host.startServer();
        ItemStack milk = new ItemStack(Items.f_42455_);
        CompoundTag tag = milk.m_41784_();
        // The extra tag is there to prove that swapBucketType carries the bucket's tag over to the
        // mug.
        tag.m_128359_("Brand", "Cubelia");
        ItemStack mug = MugItem.swapBucketType(milk);
        assertEquals(CubeliaItems.MILK_MUG.get(), mug.m_41720_());
        assertEquals(tag, mug.m_41783_());
        // The burn time asked of the MUG item is passed the milk mug stack, and 200 is expected.
        assertEquals(200, CubeliaItems.MUG.get().getBurnTime(mug, null));
    }

    @Test
    void aMugFailsOnABlockItCannotDrain() {
        ServerPlayer player = holding(new ItemStack(CubeliaItems.MUG.get()));
        // The player looks straight down, at a pitch of 90, so the use targets the block just
        // placed under their feet.
        player.m_146926_(90);
        player.m_9236_().m_46597_(player.m_20183_().m_7495_(), Blocks.f_50493_.m_49966_());
        assertEquals(InteractionResult.FAIL, player.m_21205_().m_41682_(player.m_9236_(), player, InteractionHand.MAIN_HAND).m_19089_());
        // A failed use must leave the mug unchanged in the hand.
        assertEquals(CubeliaItems.MUG.get(), player.m_21205_().m_41720_());
    }
}
