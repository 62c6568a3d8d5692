/*
 * Declares the two built-in ore definitions as constants, gathers them in an immutable list and
 * looks them up by name with a linear scan of that list. A definition that is built but not added
 * to ALL cannot be found by get.
 */
package net.dorlavio.cubelia.world.worldgen.ore;

import java.util.List;

import net.dorlavio.cubelia.registry.block.CubeliaBlocks;

public class CubeliaOres {

    /**
     * Heavenite uses one block for the first four variants and another for holystone, with only
     * the overworld and Aether flags set.
     */
    public static final CubeliaOreDefinition HEAVENITE = new CubeliaOreDefinition(
            "heavenite_ore",
            CubeliaBlocks.STONE_HEAVENITE_ORE,
            CubeliaBlocks.STONE_HEAVENITE_ORE,
            CubeliaBlocks.STONE_HEAVENITE_ORE,
            CubeliaBlocks.STONE_HEAVENITE_ORE,
            CubeliaBlocks.HEAVENITE_ORE,
            3, 4, -64, 80, 0.1,
            true, false, false, true);

    public static final CubeliaOreDefinition EVILIUM = new CubeliaOreDefinition(
            "evilium_ore",
            CubeliaBlocks.EVILIUM_ORE,
            CubeliaBlocks.EVILIUM_ORE,
            CubeliaBlocks.EVILIUM_ORE,
            CubeliaBlocks.EVILIUM_ORE,
            CubeliaBlocks.EVILIUM_ORE,
            5, 6, -64, 100, 0.1,
            true, false, false, false);

    /**
     * ALL must stay below HEAVENITE and EVILIUM: static fields initialise in textual order, and
     * List.of throws on a null element, so moving it above them would fail class loading.
     */
    public static final List<CubeliaOreDefinition> ALL = List.of(
            HEAVENITE,
            EVILIUM);

    /** Helper to retrieve a definition by name */
    public static CubeliaOreDefinition get(String name) {
        for (CubeliaOreDefinition ore : ALL) {
            if (ore.name.equals(name))
                return ore;
        }
        // Unknown names throw instead of returning null, and matching is exact and case-sensitive,
        // so "heavenite" fails where "heavenite_ore" succeeds.
        throw new IllegalArgumentException("Unknown ore: " + name);
    }
}
