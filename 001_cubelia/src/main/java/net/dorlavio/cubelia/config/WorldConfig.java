/*
 * Builds the server-type "world" config spec, with one CubeliaOreConfig per entry of
 * CubeliaOres.ALL under an ores section, plus a Heaven biome toggle. The constructor puts each ore
 * config into the static ORE_CONFIGS map, keyed by ore name. getOre reads that map and throws for
 * any name not present.
 */
package net.dorlavio.cubelia.config;

import java.util.HashMap;
import java.util.Map;

import net.dorlavio.cubelia.config.base.BaseCubeliaConfig;
import net.dorlavio.cubelia.config.cbc.world.CubeliaOreConfig;
import net.dorlavio.cubelia.config.value.CachedBooleanValue;
import net.dorlavio.cubelia.world.worldgen.ore.CubeliaOreDefinition;
import net.dorlavio.cubelia.world.worldgen.ore.CubeliaOres;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class WorldConfig extends BaseCubeliaConfig{

    /**
     * The map is static but is filled by the instance constructor, so a second construction
     * replaces the entries under the same names through put.
     */
    public static final Map<String, CubeliaOreConfig> ORE_CONFIGS = new HashMap<>();


    private static final String BIOME_GENERATION_SETTINGS = "biome_generation_settings";
    public final CachedBooleanValue ENABLE_HEAVEN;
    private final ForgeConfigSpec configSpec;


    WorldConfig() {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();

        builder.comment("World generation").push("world_generation");

        // ===== ORES =====
        // this will populate the ORE_CONFIGS map
        builder.comment("Ore Generation").push("ores");

        // Each ore's defaults (veins, size, Y range, air-exposure discard) seed its config
        // entries. If two ores share a name, both are built on the builder, but only the later one
        // stays in the map.
        for (CubeliaOreDefinition ore : CubeliaOres.ALL) {
            CubeliaOreConfig config = new CubeliaOreConfig(
                    this,
                    builder,
                    ore.name,
                    ore.defaultVeins,
                    ore.defaultSize,
                    ore.minY,
                    ore.maxY,
                    ore.discardOnAirExposure
            );

            ORE_CONFIGS.put(ore.name, config);
        }

        builder.pop();

        // ===== BIOMES =====
        builder.comment("Biome Generation Settings").push(BIOME_GENERATION_SETTINGS);

        // Heaven Biome
        builder.comment("Heaven Biome Generation Settings").push("heaven_biome");
        // The three pops after this close heaven_biome, the biome section and world_generation,
        // leaving the builder at the root before build.
        ENABLE_HEAVEN = CachedBooleanValue.wrap(this, builder.comment("Enable Heaven Biome.")
                .define("HeavenBiome", true));
        builder.pop();
        builder.pop();

        builder.pop();

        this.configSpec = builder.build();
    }

    public static CubeliaOreConfig getOre(String name) {
        CubeliaOreConfig config = ORE_CONFIGS.get(name);
        if (config == null) {
            // A misspelled name, or a lookup before the map holds that ore, fails here instead of
            // returning null.
            throw new IllegalArgumentException("Unknown Ore Config: " + name);
        }
        return config;
    }

    @Override
    public String getFileName() {
        return "world";
    }

    @Override
    public ForgeConfigSpec getConfigSpec() {
        return this.configSpec;
    }

    @Override
    public ModConfig.Type getConfigType() {
        return ModConfig.Type.SERVER;
    }

    @Override
    public boolean addToContainer() {
        return false;
    }
}
