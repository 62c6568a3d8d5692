// Stand-in for Minecraft's CommonComponents: shared GUI texts.
package net.minecraft.network.chat;

public final class CommonComponents {
    public static final Component f_130656_ = Component.m_264568_("gui.cancel", "Cancel"); // GUI_CANCEL

    private CommonComponents() {
    }
}
