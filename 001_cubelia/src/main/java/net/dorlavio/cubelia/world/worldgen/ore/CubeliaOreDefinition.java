/*
 * Holds the fixed defaults for one ore: a name, five block handles for different host stones, vein
 * count and size, two Y bounds, an air-exposure discard value and four dimension spawn flags. The
 * constructor copies its fifteen arguments straight into public final fields with no checks, so
 * nulls, a minY above maxY or a discard value outside 0..1 are kept exactly as given.
 */
package net.dorlavio.cubelia.world.worldgen.ore;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.RegistryObject;

public class CubeliaOreDefinition {

    public final String name;
    /**
     * CubeliaOres passes the same block to several of these handles, so two variants may refer to
     * one block.
     */
    public final RegistryObject<Block> stoneVariant;
    public final RegistryObject<Block> deepslateVariant;
    public final RegistryObject<Block> netherrackVariant;
    public final RegistryObject<Block> end_stoneVariant;
    public final RegistryObject<Block> holystoneVariant;

    public final int defaultVeins;
    public final int defaultSize;
    public final int minY;
    public final int maxY;
    /**
     * ResizableOreFeature takes its vein size and discard chance from the config found by ore
     * name, not from these fields directly.
     */
    public final double discardOnAirExposure;

    public final boolean defaultSpawnOverworld;
    public final boolean defaultSpawnNether;
    public final boolean defaultSpawnEnd;
    public final boolean defaultSpawnAether;

    /**
     * Arguments are positional: an ore definition written with two ints or two flags in swapped
     * order still compiles but silently changes behaviour, so keep the order veins, size, minY,
     * maxY, discard, then overworld, nether, end, aether.
     */
    public CubeliaOreDefinition(
            String name,
            RegistryObject<Block> stoneVariant,
            RegistryObject<Block> deepslateVariant,
            RegistryObject<Block> netherrackVariant,
            RegistryObject<Block> end_stoneVariant,
            RegistryObject<Block> holystoneVariant,
            int defaultVeins,
            int defaultSize,
            int minY,
            int maxY,
            double discardOnAirExposure,
            boolean defaultSpawnOverworld,
            boolean defaultSpawnNether,
            boolean defaultSpawnEnd,
            boolean defaultSpawnAether) {
        this.name = name;
        this.stoneVariant = stoneVariant;
        this.deepslateVariant = deepslateVariant;
        this.netherrackVariant = netherrackVariant;
        this.end_stoneVariant = end_stoneVariant;
        this.holystoneVariant = holystoneVariant;
        this.defaultVeins = defaultVeins;
        this.defaultSize = defaultSize;
        this.minY = minY;
        this.maxY = maxY;
        this.discardOnAirExposure = discardOnAirExposure;
        this.defaultSpawnOverworld = defaultSpawnOverworld;
        this.defaultSpawnNether = defaultSpawnNether;
        this.defaultSpawnEnd = defaultSpawnEnd;
        this.defaultSpawnAether = defaultSpawnAether;
    }
}
