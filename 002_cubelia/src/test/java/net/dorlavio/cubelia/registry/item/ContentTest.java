/*
 * Checks a mix of registered content on a running server: the spawn egg, a music disc, and the
 * heavenite tool tier and gear. The spawn egg is used on the east face of a block, and the test
 * looks for the spawned mob within 2 blocks of that position. Armour and attack values are read
 * from the player's attributes with several pieces equipped at once, so each expected total is
 * written as a sum of parts.
 */
package net.dorlavio.cubelia.registry.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.dorlavio.cubelia.entities.CubeliaEntities;
import net.dorlavio.cubelia.registry.item.Tools.CubeliaToolTiers;
import net.dorlavio.cubelia.sound.CubeliaSounds;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.RecordItem;
import net.minecraft.world.item.SmithingTemplateItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.TierSortingRegistry;
import net.minecraftforge.fml.StandInHost;
import org.junit.jupiter.api.Test;

class ContentTest {

    private final StandInHost host = StandInHost.load(Path.of(""), Dist.CLIENT);

    @Test
    void spawnEggSpawnsItsMobOnTheClickedFace() {
        host.startServer();
        ServerPlayer player = host.joinPlayer("Alex", false);
        // A stack of two shows that one use consumes exactly one egg.
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(CubeliaItems.WIDER_SPAWN_EGG.get(), 2));
        BlockPos pos = new BlockPos(3, 60, 3);
        player.m_21205_().m_41661_(new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.f_82478_, Direction.EAST, pos, false)));

        List<Entity> spawned = player.m_9236_().m_45976_(Entity.class, new AABB(pos).m_82400_(2));
        assertEquals(CubeliaEntities.WIDER.get(), spawned.get(0).m_6095_());
        // The clicked block sits at x = 3 and its east face is at x = 4, so the mob is expected to
        // be centred at 4.5.
        assertEquals(4.5, spawned.get(0).m_20185_());
        assertEquals(1, player.m_21205_().m_41613_());
        List<Component> tooltip = new ArrayList<>();
        player.m_21205_().m_41720_().m_7373_(player.m_21205_(), null, tooltip, TooltipFlag.f_256752_);
        // The first tooltip line is the untranslated language key of the spawned entity type.
        assertEquals("entity.cubelia.wider", tooltip.get(0).getString());
    }

    @Test
    void musicDiscsPlayTheirTrack() {
        // The cast fails if the registered disc is not a RecordItem.
        RecordItem disc = (RecordItem) CubeliaItems.MUSIC_DISC_A_LONG_DAY.get();
        assertEquals(CubeliaSounds.MUSIC_A_LONG_DAY.get(), disc.getSound());
        // The test pins the disc's two values, 6 and 1560.
        assertEquals(6, disc.m_43051_());
        assertEquals(1560, disc.m_43036_());
    }

    @Test
    void heaveniteGearOutranksNetheriteAndArmours() {
        host.startServer();
        List<?> tiers = TierSortingRegistry.getSortedTiers();
        // Forge's sorted tier list must place HEAVENITE after NETHERITE, and indexOf returns -1
        // for a missing tier, which would fail this check.
        assertTrue(tiers.indexOf(CubeliaToolTiers.HEAVENITE) > tiers.indexOf(Tiers.NETHERITE));
        ServerPlayer player = host.joinPlayer("Alex", false);
        player.m_8061_(EquipmentSlot.HEAD, new ItemStack(CubeliaItems.HEAVENITE_HELMET.get()));
        player.m_8061_(EquipmentSlot.CHEST, new ItemStack(CubeliaItems.HEAVENITE_CHESTPLATE.get()));
        player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(CubeliaItems.HEAVENITE_SWORD.get()));
        // The helmet's 6 and the chestplate's 8 are expected to add up to the armour total.
        assertEquals(6 + 8, player.m_21133_(Attributes.f_22284_));
        // The parts are kept apart: 1, then 4 and 4, expected to come from the player and the
        // sword.
        assertEquals(1 + 4 + 4, player.m_21133_(Attributes.f_22281_));
        // The pickaxe's maximum durability is expected to be 4062.
        assertEquals(4062, new ItemStack(CubeliaItems.HEAVENITE_PICKAXE.get()).m_41776_());
        assertInstanceOf(SmithingTemplateItem.class, CubeliaItems.AESTHETIC_ARMOR_TRIM_SMITHING_TEMPLATE.get());
    }
}
