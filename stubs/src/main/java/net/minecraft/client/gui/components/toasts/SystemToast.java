// Stand-in for Minecraft's SystemToast: no toasts are shown.
package net.minecraft.client.gui.components.toasts;

import net.minecraft.client.Minecraft;

public class SystemToast {
    public static void m_94852_(Minecraft minecraft, String levelName) { // onWorldAccessFailure
    }

    public static void m_94866_(Minecraft minecraft, String levelName) { // onWorldDeleteFailure
    }
}
