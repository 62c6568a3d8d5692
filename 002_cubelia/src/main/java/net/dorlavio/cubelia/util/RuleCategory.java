/*
 * String constants naming four rule categories: survival, creative, spectator and client.
 */
package net.dorlavio.cubelia.util;

public class RuleCategory {
    public static final String SURVIVAL = "survival";
    public static final String CREATIVE = "creative";
    public static final String SPECTATOR = "spectator";
    public static final String CLIENT = "client";
}
