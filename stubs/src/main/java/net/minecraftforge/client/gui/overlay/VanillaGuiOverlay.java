// Stand-in for Forge's VanillaGuiOverlay: a few vanilla HUD overlays by id, none draws anything.
package net.minecraftforge.client.gui.overlay;

import net.minecraft.resources.ResourceLocation;

public enum VanillaGuiOverlay {
    VIGNETTE("vignette"),
    CROSSHAIR("crosshair"),
    HOTBAR("hotbar"),
    PLAYER_HEALTH("player_health"),
    FOOD_LEVEL("food_level"),
    CHAT_PANEL("chat_panel");

    private final ResourceLocation id;
    private final NamedGuiOverlay type;

    VanillaGuiOverlay(String id) {
        this.id = new ResourceLocation("minecraft", id);
        // Each overlay draws nothing here, unlike Forge, whose vanilla overlays draw their HUD
        // parts.
        this.type = new NamedGuiOverlay(this.id, (gui, guiGraphics, partialTick, width, height) -> {
        });
    }

    public ResourceLocation id() {
        return id;
    }

    public NamedGuiOverlay type() {
        return type;
    }
}
