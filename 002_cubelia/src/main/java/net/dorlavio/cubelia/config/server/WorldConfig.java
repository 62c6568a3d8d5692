/*
 * Defines the server world settings as one Forge config spec and exposes each value through a
 * wrapper field. The constructor first defines mob spawning at the top of world_settings. It then
 * opens world_generation, holding an ores section filled from CubeliaOres.ALL and a heaven biome
 * toggle, and ends with void dungeon placement. Each ore's CubeliaOreConfig is also stored in the
 * static ORE_CONFIGS map, which getOre reads by ore name.
 */
package net.dorlavio.cubelia.config.server;

import java.util.HashMap;
import java.util.Map;

import net.dorlavio.cubelia.config.base.BaseCubeliaConfig;
import net.dorlavio.cubelia.config.cbc.world.CubeliaOreConfig;
import net.dorlavio.cubelia.config.value.CachedBooleanValue;
import net.dorlavio.cubelia.config.value.CachedDoubleValue;
import net.dorlavio.cubelia.world.worldgen.ore.CubeliaOreDefinition;
import net.dorlavio.cubelia.world.worldgen.ore.CubeliaOres;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class WorldConfig extends BaseCubeliaConfig {

    /**
     * Static and filled only as a side effect of the constructor, so it is empty until a
     * WorldConfig has been built. Entries are keyed by ore name, so two ores sharing a name leave
     * only the later one.
     */
    public static final Map<String, CubeliaOreConfig> ORE_CONFIGS = new HashMap<>();

    private static final String BIOME_GENERATION_SETTINGS = "biome_generation_settings";
    public final CachedBooleanValue ENABLE_HEAVEN;

    public final CachedBooleanValue ENABLE_VOID_DUNGEON;
    public final CachedDoubleValue VOID_DUNGEON_X;
    public final CachedDoubleValue VOID_DUNGEON_Y;
    public final CachedDoubleValue VOID_DUNGEON_Z;
    public final CachedDoubleValue VOID_DUNGEON_YAW;
    public final CachedDoubleValue VOID_DUNGEON_PITCH;
    public final ForgeConfigSpec.ConfigValue<String> VOID_DUNGEON_DIMENSION;

    public final CachedBooleanValue CUBELIA_MOB_SPAWN;
    private final ForgeConfigSpec configSpec;

    public WorldConfig() {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();

        builder.comment("World Settings")
                .push("world_settings");

        this.CUBELIA_MOB_SPAWN = CachedBooleanValue.wrap(this,
                builder.comment("Enable Cubelia Mob Spawn.")
                        .define("MobSpawn", true));

        builder.comment("World Generation")
                .push("world_generation");

        builder.comment("Ore Generation")
                .push("ores");
        // Each CubeliaOreConfig receives the builder while the ores section is pushed, so any
        // entries it defines land inside that section. They are seeded from the ore definition's
        // defaults.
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

        // Closes ores, so the biome settings open as its sibling under world_generation.
        builder.pop();

        builder.comment("Biome Generation Settings")
                .push(BIOME_GENERATION_SETTINGS);

        builder.comment("Heaven Biome Generation Settings")
                .push("heaven_biome");
        this.ENABLE_HEAVEN = CachedBooleanValue.wrap(this,
                builder.comment("Enable Heaven Biome.")
                        .define("HeavenBiome", true));

        // These three pops close heaven_biome, biome_generation_settings and world_generation in
        // turn. The void dungeon section therefore opens directly under world_settings.
        builder.pop();

        builder.pop();

        builder.pop();

        builder.comment("Void Dungeon Settings")
                .push("void_dungeon_settings");
        this.ENABLE_VOID_DUNGEON = CachedBooleanValue.wrap(this,
                builder.comment("Enable Void Dungeon.")
                        .define("EnableVoidDungeon", false));
        // Coordinates are doubles bounded by the int range, -2147483648 to 2147483647.
        this.VOID_DUNGEON_X = CachedDoubleValue.wrap(this,
                builder.comment("X Coordinate")
                        .defineInRange("VoidDungeonX", 0.0, -2147483648, 2147483647));
        this.VOID_DUNGEON_Y = CachedDoubleValue.wrap(this,
                builder.comment("Y Coordinate")
                        .defineInRange("VoidDungeonY", 0.0, -2147483648, 2147483647));
        this.VOID_DUNGEON_Z = CachedDoubleValue.wrap(this,
                builder.comment("Z Coordinate")
                        .defineInRange("VoidDungeonZ", 0.0, -2147483648, 2147483647));
        // Yaw is limited to -180 to 180 and pitch, below, to -90 to 90.
        this.VOID_DUNGEON_YAW = CachedDoubleValue.wrap(this,
                builder.comment("Horizontal Vision")
                        .defineInRange("VoidDungeonYaw", 0.0, -180, 180));
        this.VOID_DUNGEON_PITCH = CachedDoubleValue.wrap(this,
                builder.comment("Vertical Vision")
                        .defineInRange("VoidDungeonPitch", 0.0, -90, 90));
        // Unlike the other fields, this is a plain ConfigValue with no cached wrapper, so readers
        // get the string directly. The default is minecraft:the_nether.
        this.VOID_DUNGEON_DIMENSION = builder
                .comment("Dimension for Void Dungeon)")
                .define("VoidDungeonDimension", "minecraft:the_nether");
        builder.pop();

        builder.pop();
        this.configSpec = builder.build();
    }

    /**
     * Throws IllegalArgumentException for any name not in ORE_CONFIGS, including every name before
     * a WorldConfig has been constructed, so callers never receive null.
     */
    public static CubeliaOreConfig getOre(String name) {
        CubeliaOreConfig config = ORE_CONFIGS.get(name);
        if (config == null) {
            throw new IllegalArgumentException("Unknown Ore Config: " + name);
        }
        return config;
    }

    @Override
    public String getFileName() {
        return "server/world";
    }

    @Override
    public ForgeConfigSpec getConfigSpec() {
        return configSpec;
    }

    @Override
    public ModConfig.Type getConfigType() {
        return ModConfig.Type.SERVER;
    }

    @Override
    public boolean addToContainer() { return false; }
}
