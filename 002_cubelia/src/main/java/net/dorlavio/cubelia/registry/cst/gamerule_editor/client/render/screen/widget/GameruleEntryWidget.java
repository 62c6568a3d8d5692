/*
 * A 12-pixel list row for one gamerule that draws its id and current value and toggles boolean
 * rules on a left click. A click sends the flipped value to the server as an EditGamerulePacket.
 * The entry is final and is not changed here, so the displayed value only updates when a new
 * widget is built.
 */
package net.dorlavio.cubelia.registry.cst.gamerule_editor.client.render.screen.widget;

import net.dorlavio.cubelia.network.CubeliaNetwork;
import net.dorlavio.cubelia.registry.cst.gamerule_editor.common.gamerule.GameruleEntry;
import net.dorlavio.cubelia.registry.cst.gamerule_editor.network.packet.EditGamerulePacket;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;

public class GameruleEntryWidget implements IGameruleWidget {

    private final GameruleEntry entry;

    public GameruleEntryWidget(GameruleEntry entry) {
        this.entry = entry;
    }

    public GameruleEntry entry() {
        return entry;
    }

    @Override
    public int getHeight() {
        return 12;
    }

    @Override
    public void render(GuiGraphics g, int x, int y, int mouseX, int mouseY, float partialTick) {
        int color = 0xFFFFFF;

        g.m_280488_(
                Minecraft.m_91087_().f_91062_,
                entry.id(),
                x,
                y + 2,
                color
        );

        // The value column starts a fixed 120 pixels right of x, whatever the id's length.
        g.m_280488_(
                Minecraft.m_91087_().f_91062_,
                entry.value(),
                x + 120,
                y + 2,
                0xAAAAAA
        );
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        // Only button 0 is handled; any other button returns false so the caller can pass the
        // click on.
        if (button != 0) return false;

        if (entry.isBoolean()) {
            // parseBoolean gives true only for "true" in any case, so a stored "true" sends
            // "false" and any other text sends "true".
            boolean newValue = !Boolean.parseBoolean(entry.value());

            CubeliaNetwork.INSTANCE.sendToServer(
                    new EditGamerulePacket(entry.id(), String.valueOf(newValue))
            );

            return true;
        }

        // Integer rows do not react to clicks here, and the click is reported as not handled.
        return false;
    }
}
