/*
 * A small client screen for typing a new integer value for one gamerule and sending it to the
 * server. The constructor stores the rule id and the starting text, and m_7856_ builds the input
 * box and prefills it with that text. Either Enter key code runs submit, which sends an
 * EditGamerulePacket and closes only when the trimmed text parses as an int. Escape closes the
 * screen without sending anything.
 */
package net.dorlavio.cubelia.registry.cst.gamerule_editor.client.render.screen;

import net.dorlavio.cubelia.network.CubeliaNetwork;
import net.dorlavio.cubelia.registry.cst.gamerule_editor.network.packet.EditGamerulePacket;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class GameruleIntegerEditScreen extends Screen {

    private final String ruleId;
    /**
     * Only used to prefill the box; it is never compared with the submitted text, so submitting an
     * unchanged number still sends a packet.
     */
    private final String originalValue;

    /**
     * Null until m_7856_ runs; submit reads it without a check.
     */
    private EditBox input;

    public GameruleIntegerEditScreen(String ruleId, String currentValue) {
        super(Component.m_237113_("Edit Gamerule"));
        this.ruleId = ruleId;
        this.originalValue = currentValue;
    }

    @Override
    protected void m_7856_() {
        // Subtracting half of the 120 by 20 size centers the box on the midpoint of f_96543_ and
        // f_96544_.
        input = new EditBox(
                this.f_96547_,
                this.f_96543_ / 2 - 60,
                this.f_96544_ / 2 - 10,
                120,
                20,
                Component.m_237113_("Value")
        );

        input.m_94144_(originalValue);
        input.m_93692_(true);
        this.m_142416_(input);
    }

    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {

        // ESC → close
        if (keyCode == 256) {
            this.m_7379_();
            return true;
        }

        // ENTER → submit
        if (keyCode == 257 || keyCode == 335) {
            submit();
            return true;
        }

        return super.m_7933_(keyCode, scanCode, modifiers);
    }

    private void submit() {
        // Trimming lets " 5 " pass, and the trimmed text itself is what gets sent, so "007" goes
        // out as "007" rather than "7".
        String value = input.m_94155_().trim();

        try {
            // Numbers outside the int range, such as 3000000000, also throw here and never reach
            // the server.
            Integer.parseInt(value); // validation
            CubeliaNetwork.INSTANCE.sendToServer(
                    new EditGamerulePacket(ruleId, value)
            );
            // Closing only after a successful send keeps the screen open on bad input so it can be
            // corrected.
            this.m_7379_();
        } catch (NumberFormatException ignored) {
            // invalid input → do nothing
        }
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) {
        this.m_280273_(graphics);

        // The prompt sits 40 above the midpoint, which is 30 above the box's top edge at midpoint
        // minus 10.
        graphics.m_280137_(
                this.f_96547_,
                "Enter Integer Value",
                this.f_96543_ / 2,
                this.f_96544_ / 2 - 40,
                0xFFFFFF
        );

        // Called last, so whatever the superclass draws lands on top of the background and the
        // prompt.
        super.m_88315_(graphics, mouseX, mouseY, partialTicks);
    }
}
