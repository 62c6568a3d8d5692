/*
 * Plays the heavenite bow, the mending materials, both elytras and the astronaut helmet on a
 * server player. Each check compares the outcome with configured values or fixed numbers. The bow
 * shot is found by searching for arrows within 2 blocks of the player right after release. The
 * elytras are worn and ticked, and the test expects the armoured one to stop gliding once its
 * damage reaches 95 percent of its maximum.
 */
package net.dorlavio.cubelia.registry.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.dorlavio.cubelia.config.CubeliaConfig;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.StandInHost;
import org.junit.jupiter.api.Test;

class ArmourAndBowsTest {

    private final StandInHost host = StandInHost.load(Path.of(""), Dist.CLIENT);

    @Test
    void heaveniteBowShootsHarderArrowsWithItsConfiguredValues() {
        host.startServer();
        ServerPlayer player = host.joinPlayer("Alex", false);
        ItemStack bow = new ItemStack(CubeliaItems.HEAVENITE_BOW.get());
        player.m_21008_(InteractionHand.MAIN_HAND, bow);
        // The bow must be in use before release, because the release reads how long it has been
        // held; the remaining use count less 20 is passed as that time.
        bow.m_41682_(player.m_9236_(), player, InteractionHand.MAIN_HAND);
        ((BowItem) bow.m_41720_()).m_5551_(bow, player.m_9236_(), player, player.m_21212_() - 20);

        float bonus = CubeliaConfig.item.HEAVENITE_BOW_DAMAGE.get().floatValue();
        AbstractArrow arrow = player.m_9236_().m_45976_(AbstractArrow.class, player.m_20191_().m_82400_(2)).get(0);
        // The expected damage is the base 2.0 plus the configured bonus; with a bonus of 3.0 the
        // arrow should report 5.0, within 1e-6.
        assertEquals(2.0 + bonus, arrow.m_36789_(), 1e-6);
        assertEquals(1, bow.m_41773_());
        assertEquals(CubeliaConfig.item.HEAVENITE_BOW_DURABILITY.get(), bow.m_41776_());
        List<Component> tooltip = new ArrayList<>();
        bow.m_41720_().m_7373_(bow, null, tooltip, TooltipFlag.f_256752_);
        // Concatenating a float always adds its decimal part, so a bonus of 3.0 gives "+3.0
        // item.cubelia.damage_tooltip"; the language key stays untranslated here.
        assertEquals("+" + bonus + " item.cubelia.damage_tooltip", tooltip.get(0).getString());
    }

    @Test
    void eachBowIsMendedWithItsOwnMaterial() {
        host.startServer();
        ItemStack heavenite = new ItemStack(CubeliaItems.HEAVENITE.get());
        ItemStack iron = new ItemStack(Items.f_42127_);
        // Each bow accepts only its own material: heavenite for the heavenite bow and iron for the
        // long bow.
        assertTrue(CubeliaItems.HEAVENITE_BOW.get().m_6832_(ItemStack.f_41583_, heavenite));
        assertFalse(CubeliaItems.LONG_BOW.get().m_6832_(ItemStack.f_41583_, heavenite));
        assertTrue(CubeliaItems.LONG_BOW.get().m_6832_(ItemStack.f_41583_, iron));
        assertEquals(1, CubeliaItems.LONG_BOW.get().m_6473_());
    }

    @Test
    void elytrasGlideAndWearOut() {
        host.startServer();
        ServerPlayer player = host.joinPlayer("Alex", false);
        ItemStack elytra = new ItemStack(CubeliaItems.HEAVENITE_ELYTRA.get());
        player.m_8061_(EquipmentSlot.CHEST, elytra);
        player.m_36320_();
        // Twenty ticks of gliding are expected to wear the elytra by exactly one point.
        for (int i = 0; i < 20; i++) host.tick();
        assertTrue(player.m_21255_());
        assertEquals(1, elytra.m_41773_());

        ItemStack armoured = new ItemStack(CubeliaItems.ARMORED_HEAVENITE_ELYTRA.get());
        player.m_8061_(EquipmentSlot.CHEST, armoured);
        for (int i = 0; i < 20; i++) host.tick();
        assertTrue(player.m_21255_());
        assertEquals(1, armoured.m_41773_());
        // With the plain elytra swapped out, the armoured elytra alone is expected to give 8
        // armour.
        assertEquals(8, player.m_21133_(Attributes.f_22284_));
        // The multiplication comes before the division, so a maximum of 500 gives 475; dividing
        // first would lose precision.
        armoured.m_41721_(armoured.m_41776_() * 95 / 100);
        host.tick();
        assertFalse(player.m_21255_());
    }

    @Test
    void astronautHelmetActsEnchantedAndArmours() {
        host.startServer();
        ServerPlayer player = host.joinPlayer("Alex", false);
        ItemStack helmet = new ItemStack(CubeliaItems.ASTRONAUT_HELMET.get());
        player.m_8061_(EquipmentSlot.HEAD, helmet);
        // The helmet is expected to report enchantment levels it was never given, and these checks
        // read them directly from the stack.
        assertEquals(25, EnchantmentHelper.m_44843_(Enchantments.f_44970_, helmet));
        assertEquals(1, EnchantmentHelper.m_44843_(Enchantments.f_44971_, helmet));
        assertEquals(3, EnchantmentHelper.m_44843_(Enchantments.f_44973_, helmet));
        assertEquals(0, EnchantmentHelper.m_44843_(Enchantments.f_44986_, helmet));
        assertEquals(3, player.m_21133_(Attributes.f_22284_));
    }
}
