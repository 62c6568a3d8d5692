/*
 * Draws a clickable icon cut from the shared 128x128 effects sheet. Its size and sheet offsets
 * come entirely from the EffectSprite passed in, and the label is empty, so the button shows only
 * the image.
 */
package net.dorlavio.cubelia.gui.screen.util.checklist;

import net.dorlavio.cubelia.gui.screen.util.enums.EffectSprite;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class CEffectSprite extends Button {
    private static final ResourceLocation TEXTURE =
            new ResourceLocation("cubelia", "textures/gui/util/effects_sprite.png");

    private static final int TEXTURE_WIDTH = 128;
    private static final int TEXTURE_HEIGHT = 128;

    private final EffectSprite effectsSprite;

    public CEffectSprite(int x, int y, EffectSprite sprite, OnPress onPress) {
        // The hit area equals the sprite size, so any EffectSprite constant gives an 18x18 button.
        super(x, y, sprite.getWidth(), sprite.getHeight(), Component.m_237119_(), onPress, f_252438_);
        this.effectsSprite = sprite;
    }

    @Override
    protected void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // Hover only changes the offsets when the sprite stores different ones. Every EffectSprite
        // constant repeats u/v for both states, so ABSORPTION draws from (0,0) either way.
        boolean hovered = this.m_198029_();

        guiGraphics.m_280163_(
                TEXTURE,
                this.m_252754_(),
                this.m_252907_(),
                effectsSprite.getU(hovered),
                effectsSprite.getV(hovered),
                effectsSprite.getWidth(),
                effectsSprite.getHeight(),
                TEXTURE_WIDTH,
                TEXTURE_HEIGHT
        );
    }
}
