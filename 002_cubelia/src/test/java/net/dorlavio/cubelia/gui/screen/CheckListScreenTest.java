/*
 * Drives the checklist screen through one doctor's session. The screen is built from the
 * constructor registered for the checklist menu type. Opening it must send a nearby-players
 * request, and each click is a mouse press near the widget's corner. The helpers pick the screen's
 * children by type and read the last packet recorded on CubeliaNetwork's channel, so each step is
 * checked by what the screen sent.
 */
package net.dorlavio.cubelia.gui.screen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import java.nio.file.Path;
import java.util.List;

import net.dorlavio.cubelia.gui.CubeliaMenu;
import net.dorlavio.cubelia.gui.menu.CheckListMenu;
import net.dorlavio.cubelia.gui.screen.util.checklist.CommonButton;
import net.dorlavio.cubelia.gui.screen.util.checklist.EffectButton;
import net.dorlavio.cubelia.gui.screen.util.checklist.PlayerButton;
import net.dorlavio.cubelia.network.CubeliaNetwork;
import net.dorlavio.cubelia.network.packet.CreateRandomSyringePacket;
import net.dorlavio.cubelia.network.packet.CreateSyringePacket;
import net.dorlavio.cubelia.network.packet.RequestNearbyPlayersPacket;
import net.dorlavio.cubelia.registry.item.util.enums.SyringeEffect;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.StandInHost;
import net.minecraftforge.network.simple.SimpleChannel;
import org.junit.jupiter.api.Test;

class CheckListScreenTest {

    private final StandInHost host = StandInHost.load(Path.of(""), Dist.CLIENT);
    private final Minecraft mc = Minecraft.m_91087_();

    private static <W> List<W> widgets(CheckListScreen screen, Class<W> type) {
        return screen.m_6702_().stream().filter(type::isInstance).map(type::cast).toList();
    }

    /**
     * Presses mouse button 0 one pixel right of and below the widget's top-left corner. The click
     * goes through the screen's own click dispatch rather than straight to the widget.
     */
    private static void click(CheckListScreen screen, AbstractWidget widget) {
        screen.m_6375_(widget.m_252754_() + 1, widget.m_252907_() + 1, 0);
    }

    /**
     * Throws an index error when nothing has been sent since the last clear, because get is then
     * called with -1.
     */
    private static Object lastSent() {
        List<SimpleChannel.SentPacket> sent = CubeliaNetwork.INSTANCE.getSentPackets();
        return sent.get(sent.size() - 1).message();
    }

    @Test
    @SuppressWarnings("unchecked")
    void theDoctorPicksANearbyPatientAndAnEffectAndAsksForTheSyringe() {
        host.startServer();
        ServerPlayer doctor = host.joinPlayer("Doc", false);
        ServerPlayer patient = host.joinPlayer("Pat", false);
        // Clearing after both joins makes index 0 below the packet sent when the screen opens.
        CubeliaNetwork.INSTANCE.clearSentPackets();
        CheckListMenu menu = new CheckListMenu(1, doctor.m_150109_());
        doctor.f_36096_ = menu;
        CheckListScreen screen = ((MenuScreens.ScreenConstructor<CheckListMenu, CheckListScreen>) MenuScreens.getConstructor(CubeliaMenu.CHECKLIST_MENU.get()))
                .m_96214_(menu, doctor.m_150109_(), Component.m_237113_("Checklist"));
        mc.m_91152_(screen);
        assertInstanceOf(RequestNearbyPlayersPacket.class, CubeliaNetwork.INSTANCE.getSentPackets().get(0).message());

        screen.m_88315_(new GuiGraphics(mc), 0, 0, 0);
        // Picks the first listed player, Pat being the only other player joined.
        click(screen, widgets(screen, PlayerButton.class).get(0));
        List<CommonButton> buttons = widgets(screen, CommonButton.class);
        // With only a patient picked, pressing the third CommonButton must send nothing; the
        // counts before and after show that.
        int sent = CubeliaNetwork.INSTANCE.getSentPackets().size();
        click(screen, buttons.get(2));
        assertEquals(sent, CubeliaNetwork.INSTANCE.getSentPackets().size());

        // The fourth CommonButton makes EffectButtons available. The first of them must select the
        // id of SyringeEffect at ordinal 6.
        click(screen, buttons.get(3));
        click(screen, widgets(screen, EffectButton.class).get(0));
        assertEquals(SyringeEffect.values()[6].getId(), screen.getSelectedEffect());
        // The CommonButton list is read again instead of reusing buttons, so it reflects the
        // screen's children after the effect was chosen. Its third entry must now send a
        // CreateSyringePacket carrying Pat's UUID and that effect id.
        click(screen, widgets(screen, CommonButton.class).get(2));
        CreateSyringePacket syringe = (CreateSyringePacket) lastSent();
        assertEquals(patient.m_20148_(), syringe.getTarget());
        assertEquals(SyringeEffect.values()[6].getId(), syringe.getEffectId());

        // The second CommonButton asks for a random syringe instead.
        click(screen, widgets(screen, CommonButton.class).get(1));
        assertInstanceOf(CreateRandomSyringePacket.class, lastSent());
    }
}
