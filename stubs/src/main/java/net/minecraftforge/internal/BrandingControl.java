// Stand-in for Forge's BrandingControl: the version lines shown on the title screen.
package net.minecraftforge.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BiConsumer;

import net.minecraftforge.fml.ModList;

public class BrandingControl {
    private static List<String> brandings(boolean includeMC) {
        List<String> lines = new ArrayList<>();
        if (includeMC) {
            // The version lines are fixed text here, whereas Forge builds them from the running
            // Minecraft and Forge versions.
            lines.add("Minecraft 1.20.1");
        }
        lines.add("Forge 47.4.0");
        int mods = ModList.get().size();
        lines.add(mods + " mods loaded, " + mods + " mods active");
        return lines;
    }

    public static void forEachLine(boolean includeMC, boolean reverse, BiConsumer<Integer, String> lineConsumer) {
        List<String> lines = brandings(includeMC);
        if (reverse) {
            Collections.reverse(lines);
        }
        for (int i = 0; i < lines.size(); i++) {
            lineConsumer.accept(i, lines.get(i));
        }
    }

    public static void forEachAboveCopyrightLine(BiConsumer<Integer, String> lineConsumer) {
    }
}
