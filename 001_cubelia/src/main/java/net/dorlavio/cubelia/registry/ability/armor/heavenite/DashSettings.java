/*
 * Holds fixed tuning numbers for the heavenite dash as static constants.
 */
package net.dorlavio.cubelia.registry.ability.armor.heavenite;

public class DashSettings {
    public static final double MAX_SPEED = 5.0;
    public static final double SPEED = 1.65;
    public static final int COOLDOWN = 100;
    public static final double UPWARD_BOOST = 0.25;
}
