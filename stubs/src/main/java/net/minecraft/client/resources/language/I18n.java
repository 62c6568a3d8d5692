// Stand-in for Minecraft's I18n: no language files are loaded, the key is the text.
package net.minecraft.client.resources.language;

import java.util.IllegalFormatException;

public class I18n {
    public static String m_118938_(String key, Object... args) { // get
        if (args.length == 0) {
            return key;
        }
        try {
            return String.format(key, args);
        } catch (IllegalFormatException e) {
            return "Format error: " + key;
        }
    }

    public static boolean m_118936_(String key) { // exists
        // Always false, unlike Minecraft's lookup.
        return false;
    }
}
