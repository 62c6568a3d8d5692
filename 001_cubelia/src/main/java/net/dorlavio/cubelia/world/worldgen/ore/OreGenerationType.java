/*
 * Names the two ore generation choices, RESIZABLE and VANILLA, with no behaviour attached.
 */
package net.dorlavio.cubelia.world.worldgen.ore;

public enum OreGenerationType {
    RESIZABLE,
    VANILLA
}
