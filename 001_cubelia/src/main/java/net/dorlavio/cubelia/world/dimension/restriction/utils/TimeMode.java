/*
 * Counting modes stored by name in timeModes, with IN_DIMENSION as the fallback.
 */
package net.dorlavio.cubelia.world.dimension.restriction.utils;

public enum TimeMode {
    IN_DIMENSION,
    ON_ENTER
}
