/*
 * Draws a clickable icon from the 64x64 common button sheet, sized by its CommonSprite, with an
 * empty label so only the image shows.
 */
package net.dorlavio.cubelia.gui.screen.util.checklist;

import net.dorlavio.cubelia.gui.screen.util.enums.CommonSprite;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class CommonButton extends Button {
    private static final ResourceLocation TEXTURE =
            new ResourceLocation("cubelia", "textures/gui/util/common_button.png");

    /**
     * These values are passed to the draw call as the sheet size that u/v are measured against, so
     * they must match the image.
     */
    private static final int TEXTURE_WIDTH = 64;
    private static final int TEXTURE_HEIGHT = 64;

    private final CommonSprite sprite;

    public CommonButton(int x, int y, CommonSprite sprite, OnPress onPress) {
        super(x, y, sprite.getWidth(), sprite.getHeight(), Component.m_237119_(), onPress, f_252438_);
        this.sprite = sprite;
    }

    @Override
    protected void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // Hover switches the sheet offsets; CLOSE draws from (0,29) normally and from (8,29) under
        // the cursor.
        boolean hovered = this.m_198029_();

        guiGraphics.m_280163_(
                TEXTURE,
                this.m_252754_(),
                this.m_252907_(),
                sprite.getU(hovered),
                sprite.getV(hovered),
                sprite.getWidth(),
                sprite.getHeight(),
                TEXTURE_WIDTH,
                TEXTURE_HEIGHT
        );
    }
}
