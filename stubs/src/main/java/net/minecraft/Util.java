// Stand-in for Minecraft's Util: only the helpers the mod calls.
package net.minecraft;

import javax.annotation.Nullable;
import net.minecraft.resources.ResourceLocation;

public final class Util {
    private Util() {
    }

    // makeDescriptionId
    public static String m_137492_(String type, @Nullable ResourceLocation id) {
        return id == null ? type + ".unregistered_sadface" : type + "." + id.m_135827_() + "." + id.m_135815_().replace('/', '.');
    }
}
