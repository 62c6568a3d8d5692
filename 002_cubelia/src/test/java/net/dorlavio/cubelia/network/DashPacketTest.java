/*
 * Checks the dash packet on the server with the aether and curios mods loaded. A full heavenite
 * armour set alone must not move the player. Adding heavenite gloves in the curios hands slot must
 * give a fixed dash, and a second packet right after must not. Each result is read from the
 * player's movement vector, which starts at zero.
 */
package net.dorlavio.cubelia.network;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import net.dorlavio.cubelia.compat.aethercompat.items.CubeliaAetherItems;
import net.dorlavio.cubelia.network.packet.DashPacket;
import net.dorlavio.cubelia.registry.item.CubeliaItems;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.StandInHost;
import org.junit.jupiter.api.Test;
import top.theillusivec4.curios.api.CuriosApi;

class DashPacketTest {

    /**
     * aether and curios are loaded so that the glove item and the curios inventory exist.
     */
    private final StandInHost host = StandInHost.load(Path.of(""), Dist.CLIENT, "aether", "curios");

    @Test
    void theDashKeyDashesAPlayerInAFullHeaveniteSetOncePerCooldown() {
        host.startServer();
        ServerPlayer player = host.joinPlayer("Alex", false);
        player.m_8061_(EquipmentSlot.HEAD, new ItemStack(CubeliaItems.HEAVENITE_HELMET.get()));
        player.m_8061_(EquipmentSlot.CHEST, new ItemStack(CubeliaItems.HEAVENITE_CHESTPLATE.get()));
        player.m_8061_(EquipmentSlot.LEGS, new ItemStack(CubeliaItems.HEAVENITE_LEGGINGS.get()));
        player.m_8061_(EquipmentSlot.FEET, new ItemStack(CubeliaItems.HEAVENITE_BOOTS.get()));
        CubeliaNetwork.sendToServer(new DashPacket());
        // Armour alone is not enough: the vector stays at Vec3.f_82478_.
        assertEquals(Vec3.f_82478_, player.m_20184_());

        CuriosApi.getCuriosInventory(player).resolve().orElseThrow()
                .setEquippedCurio("hands", 0, new ItemStack(CubeliaAetherItems.HEAVENITE_GLOVES.get()));
        player.m_6853_(true);
        CubeliaNetwork.sendToServer(new DashPacket());
        Vec3 dashed = player.m_20184_();
        // The dash must give a y part of 0.25 and an m_165924_ value of 1.65, each within 1e-9.
        assertEquals(0.25, dashed.f_82480_, 1e-9);
        assertEquals(1.65, dashed.m_165924_(), 1e-9);
        // The cooldown sits on the leggings item, and that is what the third packet runs into.
        assertTrue(player.m_36335_().m_41519_(CubeliaItems.HEAVENITE_LEGGINGS.get()));

        // The vector is reset first, so any new dash would show. It must stay at zero while the
        // cooldown holds.
        player.m_20256_(Vec3.f_82478_);
        CubeliaNetwork.sendToServer(new DashPacket());
        assertEquals(Vec3.f_82478_, player.m_20184_());
    }
}
