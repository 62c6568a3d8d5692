/*
 * Sends packets and runs commands through CubeliaNetwork against a started server, then checks the
 * server state and the client caches they update. Before each test the server starts, Alex joins
 * with the flag true, and the channel's local player is set to Alex, so every sendToServer call
 * acts as Alex. Deliveries are checked through the caches or through the channel's record of sent
 * packets, which a test clears right before the step it inspects.
 */
package net.dorlavio.cubelia.network;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import net.dorlavio.cubelia.client.data.NearbyPlayerCache;
import net.dorlavio.cubelia.network.packet.CreateRandomSyringePacket;
import net.dorlavio.cubelia.network.packet.CreateSyringePacket;
import net.dorlavio.cubelia.network.packet.RequestNearbyPlayersPacket;
import net.dorlavio.cubelia.network.packet.SyncFullInvisPacket;
import net.dorlavio.cubelia.network.packet.cache.NicknameClientCache;
import net.dorlavio.cubelia.registry.cst.gamerule_editor.client.cache.GameruleClientCache;
import net.dorlavio.cubelia.registry.cst.gamerule_editor.network.packet.EditGamerulePacket;
import net.dorlavio.cubelia.registry.cst.gamerule_editor.network.packet.OpenBrowserPacket;
import net.dorlavio.cubelia.registry.cst.gamerule_editor.network.packet.SyncGamerulesPacket;
import net.dorlavio.cubelia.registry.item.CubeliaItems;
import net.dorlavio.cubelia.registry.item.util.enums.SyringeEffect;
import net.dorlavio.cubelia.registry.item.util.ghost.GhostCapabilities;
import net.dorlavio.cubelia.registry.item.util.ghost.GhostManager;
import net.dorlavio.cubelia.server.CubeliaInvisData;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.StandInHost;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CubeliaNetworkTest {

    private final StandInHost host = StandInHost.load(Path.of(""), Dist.CLIENT);
    private ServerPlayer player;

    @BeforeEach
    void start() {
        host.startServer();
        player = host.joinPlayer("Alex", true);
        // Packets sent with sendToServer are handled as coming from this supplier's player, so
        // swapping it later changes the sender the server sees.
        SimpleChannel.setLocalPlayer(() -> player);
    }

    @Test
    void aNicknameSetByCommandReachesTheClientCache() {
        // The command runs on the server, and the result is read only from NicknameClientCache,
        // which shows the change reached the client side. Removing must make has return false.
        host.runCommand(player, "nickname self set Lexi");
        assertEquals("Lexi", NicknameClientCache.get(player.m_20148_()));

        host.runCommand(player, "nickname self remove");
        assertFalse(NicknameClientCache.has(player.m_20148_()));
    }

    @Test
    void fullInvisibilityReachesTheTrackingClient() {
        // Sent straight to TRACKING_ENTITY_AND_SELF for Alex, the flag must be stored in
        // CubeliaInvisData under Alex's UUID.
        CubeliaNetwork.INSTANCE.send(PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> player),
                new SyncFullInvisPacket(player.m_20148_(), true));
        assertTrue(CubeliaInvisData.get(player.m_20148_()));
    }

    @Test
    void ghostModeIsSyncedToTheLocalPlayer() {
        Minecraft minecraft = Minecraft.m_91087_();
        // A client joins with Alex's profile so the ghost capability can be read from the client
        // player rather than the server one.
        host.joinClient(player.m_36316_());

        GhostManager.activate(player);

        var ghost = minecraft.f_91074_.getCapability(GhostCapabilities.GHOST).resolve().orElseThrow();
        assertTrue(ghost.isGhost());
        // Remaining ticks equal to DURATION means the client got the state right at activation,
        // with no tick in between.
        assertEquals(GhostManager.DURATION, ghost.getRemainingTicks());
    }

    @Test
    void theBrowserGetsTheRulesAndAnOperatorsEditReachesEveryClient() {
        ServerPlayer other = host.joinPlayer("Bob", false);
        // Opening the browser must fill GameruleClientCache, where values are kept as strings such
        // as "true".
        CubeliaNetwork.sendToServer(new OpenBrowserPacket());
        assertEquals("true", GameruleClientCache.get().getById("doDaylightCycle").value());

        // Clearing here leaves only the packets that the edit causes.
        CubeliaNetwork.INSTANCE.clearSentPackets();
        // The capitalised FALSE is accepted, and the next two checks show it applied on the server
        // and stored in lower case in the cache.
        CubeliaNetwork.sendToServer(new EditGamerulePacket("doDaylightCycle", "FALSE"));

        assertFalse(host.server().m_129900_().m_46207_(GameRules.f_46140_));
        assertEquals("false", GameruleClientCache.get().getById("doDaylightCycle").value());
        // One SyncGamerulesPacket per joined player, in join order, shows the edit is sent to
        // everyone and not only back to Alex.
        assertEquals(List.of(player, other), CubeliaNetwork.INSTANCE.getSentPackets().stream()
                .filter(sent -> sent.message() instanceof SyncGamerulesPacket).map(SimpleChannel.SentPacket::player).toList());
    }

    @Test
    void badEditsAndEditsWithoutPermissionChangeNothing() {
        GameRules rules = host.server().m_129900_();
        // Three rejected edits follow: a non-boolean for doDaylightCycle, a non-number for
        // randomTickSpeed and a rule name that does not exist. Both rules must keep their values,
        // true and 3.
        CubeliaNetwork.sendToServer(new EditGamerulePacket("doDaylightCycle", "no"));
        CubeliaNetwork.sendToServer(new EditGamerulePacket("randomTickSpeed", "fast"));
        CubeliaNetwork.sendToServer(new EditGamerulePacket("noSuchRule", "true"));
        assertTrue(rules.m_46207_(GameRules.f_46140_));
        assertEquals(3, rules.m_46215_(GameRules.f_46143_));

        // A numeric value for the integer rule is applied.
        CubeliaNetwork.sendToServer(new EditGamerulePacket("randomTickSpeed", "7"));
        assertEquals(7, rules.m_46215_(GameRules.f_46143_));

        // Guest joins with the flag false. As the local player, Guest sends the same edit that
        // worked for Alex, and it must change nothing.
        ServerPlayer guest = host.joinPlayer("Guest", false);
        SimpleChannel.setLocalPlayer(() -> guest);
        CubeliaNetwork.sendToServer(new EditGamerulePacket("doDaylightCycle", "false"));
        assertTrue(rules.m_46207_(GameRules.f_46140_));
    }

    @Test
    void onlyPlayersWithinTenBlocksAreListedAsNearby() {
        ServerPlayer near = host.joinPlayer("Near", false);
        ServerPlayer far = host.joinPlayer("Far", false);
        // Near and Far are moved to x 6 and x 11 on the same axis, and only Near may be listed in
        // the reply.
        near.m_6034_(6, 0, 0);
        far.m_6034_(11, 0, 0);

        CubeliaNetwork.sendToServer(new RequestNearbyPlayersPacket());

        // The whole list is compared, so an extra entry for Alex or Far would fail the check as
        // well.
        assertEquals(List.of(new NearbyPlayerCache.PlayerEntry(near.m_20148_(), "Near")), NearbyPlayerCache.PLAYERS);
    }

    @Test
    void aDoctorWithTheChecklistOpenGetsOneSyringeForAPatientInRange() {
        ServerPlayer patient = host.joinPlayer("Patient", false);
        ServerPlayer away = host.joinPlayer("Away", false);
        // Away is moved to x 20, and a request naming Away below must make no syringe.
        away.m_6034_(20, 0, 0);
        openChecklist();

        // An out-of-range target and an unknown effect id each make no syringe, so the count stays
        // at 0.
        CubeliaNetwork.sendToServer(new CreateSyringePacket(away.m_20148_(), "regeneration"));
        CubeliaNetwork.sendToServer(new CreateSyringePacket(patient.m_20148_(), "no_such_effect"));
        assertEquals(0, player.m_150109_().m_18947_(CubeliaItems.SYRINGE.get()));

        CubeliaNetwork.sendToServer(new CreateSyringePacket(patient.m_20148_(), "regeneration"));
        // The second valid request adds nothing: the count stays at 1, and the checklist item is
        // on cooldown afterwards.
        CubeliaNetwork.sendToServer(new CreateSyringePacket(patient.m_20148_(), "haste"));

        assertEquals(1, player.m_150109_().m_18947_(CubeliaItems.SYRINGE.get()));
        // The single syringe's tag carries the target's UUID and name, the doctor's name and the
        // first request's effect id.
        var tag = syringe().m_41783_();
        assertEquals(patient.m_20148_(), tag.m_128342_("Target"));
        assertEquals("Patient", tag.m_128461_("TargetName"));
        assertEquals("Alex", tag.m_128461_("DoctorName"));
        assertEquals("regeneration", tag.m_128461_("Effect"));
        assertTrue(player.m_36335_().m_41519_(CubeliaItems.CHECKLIST.get()));
    }

    @Test
    void aRandomSyringeDrawsFromTheChosenGroup() {
        ServerPlayer patient = host.joinPlayer("Patient", false);
        // With no checklist in use, this request makes nothing.
        CubeliaNetwork.sendToServer(new CreateRandomSyringePacket(patient.m_20148_(), false));
        assertEquals(0, player.m_150109_().m_18947_(CubeliaItems.SYRINGE.get()));

        openChecklist();
        CubeliaNetwork.sendToServer(new CreateRandomSyringePacket(patient.m_20148_(), false));

        // With the flag false, the drawn effect must be one whose isGood is false.
        assertFalse(SyringeEffect.byId(syringe().m_41783_().m_128461_("Effect")).isGood());
    }

    /**
     * Puts a checklist in Alex's main hand and calls the item's own use method for that hand, so
     * any cooldown and state it sets apply to Alex.
     */
    private void openChecklist() {
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(CubeliaItems.CHECKLIST.get()));
        CubeliaItems.CHECKLIST.get().m_7203_(player.m_9236_(), player, InteractionHand.MAIN_HAND);
    }

    /**
     * Scans every slot and returns the first syringe stack. When there is none, it returns
     * ItemStack.f_41583_.
     */
    private ItemStack syringe() {
        for (int slot = 0; slot < player.m_150109_().m_6643_(); slot++) {
            ItemStack stack = player.m_150109_().m_8020_(slot);
            if (stack.m_150930_(CubeliaItems.SYRINGE.get())) return stack;
        }
        return ItemStack.f_41583_;
    }
}
