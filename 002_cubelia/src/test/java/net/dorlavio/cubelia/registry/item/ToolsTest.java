/*
 * Exercises the right-click use of the fishing rod, manga, checklist and syringe on a server,
 * reading back the interaction result, effects, stack counts and the last chat message. Each test
 * starts the server itself, because the holding helper only joins a player and fills the main
 * hand. For the refusal checks, the checklist and syringe are handed to a second player.
 */
package net.dorlavio.cubelia.registry.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.dorlavio.cubelia.gui.menu.CheckListMenu;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.contents.TranslatableContents;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.projectile.FishingHook;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.StandInHost;
import org.junit.jupiter.api.Test;

class ToolsTest {

    private final StandInHost host = StandInHost.load(Path.of(""), Dist.CLIENT);

    private ServerPlayer holding(String name, ItemStack stack) {
        ServerPlayer player = host.joinPlayer(name, false);
        player.m_21008_(InteractionHand.MAIN_HAND, stack);
        return player;
    }

    private static InteractionResult use(ServerPlayer player) {
        // Returns only the result, so callers compare it with InteractionResult values.
        return player.m_21205_().m_41682_(player.m_9236_(), player, InteractionHand.MAIN_HAND).m_19089_();
    }

    private static String last(ServerPlayer player) {
        // Assumes at least one message was received; an empty list gives index -1 and throws.
        return player.getMessages().get(player.getMessages().size() - 1).getString();
    }

    @Test
    void modernFishingRodCastsAFastHookAndReelsItIn() {
        host.startServer();
        ServerPlayer player = holding("Alex", new ItemStack(CubeliaItems.MODERN_FISHING_ROD.get()));
        use(player);
        FishingHook hook = player.f_36083_;
        assertEquals(5, hook.getLureSpeed());
        // The hook is expected to exist in the world near the player, and not just on the player.
        assertTrue(player.m_9236_().m_45976_(FishingHook.class, player.m_20191_().m_82400_(2)).contains(hook));
        // A second use with a hook already out reels it in: the player's hook field becomes null
        // and the hook is removed.
        use(player);
        assertNull(player.f_36083_);
        assertTrue(hook.m_213877_());
    }

    @Test
    void mangaBuffsItsReaderAndIsUsedUp() {
        host.startServer();
        ServerPlayer player = holding("Alex", new ItemStack(CubeliaItems.MANGA.get(), 2));
        use(player);
        assertEquals(1, player.m_21124_(MobEffects.f_19600_).m_19564_());
        // The test expects a 120-tick effect at amplifier 1, plus a second effect at amplifier 1.
        assertEquals(120, player.m_21124_(MobEffects.f_19600_).m_19557_());
        assertEquals(1, player.m_21124_(MobEffects.f_19616_).m_19564_());
        assertEquals(1, player.m_21205_().m_41613_());
        // A second use straight after the first is expected to fail and to leave the remaining
        // book in the stack.
        assertEquals(InteractionResult.FAIL, use(player));
        assertEquals(1, player.m_21205_().m_41613_());
    }

    @Test
    void checklistBindsToItsFirstUserAndOpensOnlyForThem() {
        host.startServer();
        ItemStack book = new ItemStack(CubeliaItems.CHECKLIST.get());
        ServerPlayer doctor = holding("Alex", book);
        // Both players hold the same ItemStack object, so the binding made by the first use is
        // seen by both.
        ServerPlayer other = holding("Bob", book);
        List<Component> tooltip = new ArrayList<>();
        book.m_41720_().m_7373_(book, null, tooltip, TooltipFlag.f_256752_);

        use(doctor);
        assertInstanceOf(CheckListMenu.class, doctor.f_36096_);
        assertEquals(InteractionResult.FAIL, use(other));
        assertEquals("writing.cubelia.checklist.notowner", last(other));
        // The cooldown is set by hand to show that it blocks even the owner.
        doctor.m_36335_().m_41524_(book.m_41720_(), 200);
        assertEquals(InteractionResult.FAIL, use(doctor));
        assertEquals("writing.cubelia.checklist.cooldown", last(doctor));
        book.m_41720_().m_7373_(book, null, tooltip, TooltipFlag.f_256752_);
        // The tooltip list is never cleared, so index 0 is the line from before binding and index
        // 1 is the first line added after binding, whose first argument is the owner's name.
        assertEquals("writing.cubelia.checklist.unbound", tooltip.get(0).getString());
        assertEquals("Alex", ((TranslatableContents) tooltip.get(1).m_214077_()).m_237523_()[0]);
    }

    @Test
    void syringeGivesItsEffectToThePatientOnly() {
        host.startServer();
        ServerPlayer patient = host.joinPlayer("Alex", false);
        ItemStack syringe = new ItemStack(CubeliaItems.SYRINGE.get(), 2);
        CompoundTag tag = syringe.m_41784_();
        // The patient's UUID and the effect name are written into the tag before the stack is
        // copied, so Bob's copy names Alex as the target.
        tag.m_128362_("Target", patient.m_20148_());
        tag.m_128359_("Effect", "wither");
        ServerPlayer other = holding("Bob", syringe.m_41777_());
        patient.m_21008_(InteractionHand.MAIN_HAND, syringe);

        // A holder who is not the target is refused with the "nfy" message.
        assertEquals(InteractionResult.FAIL, use(other));
        assertEquals("writing.cubelia.syringe.nfy", last(other));
        use(patient);
        for (int i = 0; i < 20; i++) host.tick();
        // After twenty ticks the patient is expected to have a 400-tick effect, one syringe fewer
        // and no use still in progress.
        assertEquals(400, patient.m_21124_(MobEffects.f_19615_).m_19557_());
        assertEquals(1, patient.m_21205_().m_41613_());
        assertFalse(patient.m_6117_());
    }
}
