/*
 * Lowercases a name with Locale.ROOT so ids don't vary with the system locale.
 */
package net.dorlavio.cubelia.compat.util;

import java.util.Locale;

public class Lang{
    public static String asId(String name) {
        return name.toLowerCase(Locale.ROOT);
    }
}
