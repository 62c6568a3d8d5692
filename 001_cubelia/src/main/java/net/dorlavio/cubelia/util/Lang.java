/*
 * Turns names into identifiers by lowercasing with the locale-independent root locale.
 */
package net.dorlavio.cubelia.util;

import java.util.Locale;

public class Lang {

	public static String asId(String name) {
		return name.toLowerCase(Locale.ROOT);
	}
}
