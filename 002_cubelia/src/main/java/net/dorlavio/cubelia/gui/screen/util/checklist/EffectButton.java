/*
 * Draws one selectable checklist row: an effect icon followed by a text label, with tints for
 * selection and hover. The selection is not stored here. Each draw asks the owning CheckListScreen
 * for its selected effect id and compares it with this button's id, so a new selection on the
 * screen shows on every row in the next frame. Click behaviour comes entirely from the supplied
 * OnPress.
 */
package net.dorlavio.cubelia.gui.screen.util.checklist;

import java.util.Objects;

import net.dorlavio.cubelia.gui.screen.CheckListScreen;
import net.dorlavio.cubelia.gui.screen.util.enums.EffectSprite;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class EffectButton extends Button {
    private static final ResourceLocation TEXTURE =
            new ResourceLocation("cubelia", "textures/gui/util/effects_sprite.png");

    private static final int TEXTURE_WIDTH = 128;
    private static final int TEXTURE_HEIGHT = 128;

    private final EffectSprite sprite;
    private final String text;
    private final String effectId;
    /**
     * Held only to read the current selection while drawing.
     */
    private final CheckListScreen screen;

    public EffectButton(CheckListScreen screen, int x, int y, int width, int height,
                        EffectSprite sprite, String effectId, String text, OnPress onPress) {
        // The row size is given separately from the sprite, so the row can be wider than the 18x18
        // icon to fit the label.
        super(x, y, width, height, Component.m_237119_(), onPress, f_252438_);

        this.screen = screen;
        this.sprite = sprite;
        this.effectId = effectId;
        this.text = text;
    }

    @Override
    protected void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        boolean hovered = this.m_198029_();
        // Objects.equals accepts null, so a button with a null effectId counts as selected while
        // the screen reports no selection.
        boolean selected = Objects.equals(effectId, screen.getSelectedEffect());

        // Зелёный фон для выбранного эффекта
        if (selected) {
            guiGraphics.m_280509_(
                    this.m_252754_(),
                    this.m_252907_(),
                    this.m_252754_() + this.f_93618_,
                    this.m_252907_() + this.f_93619_,
                    0x6000FF00 // полупрозрачный зелёный
            );
        }

        // прозрачный серый для hover эффекта
        if (hovered && this.f_93623_) {
            // Drawn after the green fill, so a hovered selected row shows both tints stacked.
            guiGraphics.m_280509_(
                    this.m_252754_(),
                    this.m_252907_(),
                    this.m_252754_() + this.f_93618_,
                    this.m_252907_() + this.f_93619_,
                    0x30292929
            );
        }

        // Always uses the normal offsets, because hover is shown by the grey fill instead.
        guiGraphics.m_280163_(
                EffectButton.TEXTURE,
                this.m_252754_(),
                this.m_252907_(),
                this.sprite.getU(false),
                this.sprite.getV(false),
                this.sprite.getWidth(),
                this.sprite.getHeight(),
                TEXTURE_WIDTH,
                TEXTURE_HEIGHT
        );

        Minecraft mc = Minecraft.m_91087_();
        // The text starts 24 pixels in, past the 18-pixel icon plus a 6-pixel gap, and 5 pixels
        // down.
        guiGraphics.m_280056_(mc.f_91062_, this.text,
                this.m_252754_() + 24, this.m_252907_() + 5, 0x3A2D1B, false);
    }
}
