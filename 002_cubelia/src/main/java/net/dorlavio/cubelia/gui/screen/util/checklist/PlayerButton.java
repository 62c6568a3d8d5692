/*
 * Draws a row for one player: an optional prefix text, the player's face, then the name. Positions
 * shift right when a prefix is given. The face is looked up by UUID in the client connection's
 * player list, so it appears only for players found there. The name is drawn regardless, and
 * clicks go to the supplied OnPress.
 */
package net.dorlavio.cubelia.gui.screen.util.checklist;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.PlayerFaceRenderer;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;

public class PlayerButton extends Button {
    private final UUID playerUUID;
    private final String playerName;
    /**
     * May be null, in which case the row starts with the face.
     */
    private final MutableComponent prefix;

    public PlayerButton(int x, int y, int width, int height,
                        UUID playerUUID, String playerName, MutableComponent prefix, OnPress onPress) {
        super(x, y, width, height, Component.m_237119_(), onPress, f_252438_);
        this.playerUUID = playerUUID;
        this.playerName = playerName;
        this.prefix = prefix;
    }

    @Override
    protected void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        boolean hovered = this.m_198029_();

        // прозрачный серый для hover эффекта
        if (hovered && this.f_93623_) {
            guiGraphics.m_280509_(
                    this.m_252754_(),
                    this.m_252907_(),
                    this.m_252754_() + this.f_93618_,
                    this.m_252907_() + this.f_93619_,
                    0x30292929
            );
        }

        Minecraft mc = Minecraft.m_91087_();
        int headX = this.m_252754_();
        // Default layout puts the face at the left edge and the name 22 pixels in, that is after a
        // 16-pixel face and a 6-pixel gap.
        int textX = this.m_252754_() + 22;

        if (this.prefix != null) {
            guiGraphics.m_280614_(mc.f_91062_, this.prefix,
                    this.m_252754_() + 4, this.m_252907_() + 6, 0x3A2D1B, false);
            // With a prefix, the face moves to x+50 and the name to x+72, leaving 46 pixels after
            // the prefix's x+4 start for its text.
            headX = this.m_252754_() + 50;
            textX = headX + 22;
        }

        // Both the connection and the player entry can be null; either case skips only the face.
        if (mc.m_91403_() != null) {
            PlayerInfo playerInfo = mc.m_91403_().m_104949_(playerUUID);
            if (playerInfo != null) {
                PlayerFaceRenderer.m_280354_(
                        guiGraphics,
                        playerInfo.m_105337_(),
                        headX,
                        this.m_252907_() + 2,
                        16
                );
            }
        }

        guiGraphics.m_280056_(mc.f_91062_, playerName,
                textX, this.m_252907_() + 6, 0x3A2D1B, false);
    }
}
