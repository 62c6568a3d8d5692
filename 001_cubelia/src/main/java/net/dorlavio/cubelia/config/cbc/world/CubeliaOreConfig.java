/*
 * Defines one ore's settings inside a Forge config spec that is still being built. The constructor
 * pushes a group named after the ore, then defines bounded numbers and four dimension switches. It
 * wraps each entry in a cached value bound to the owning BaseCubeliaConfig, then pops back out. It
 * must run while the builder is still open, before the spec is built. Each instance adds its own
 * group, so several ores can share one builder.
 */
package net.dorlavio.cubelia.config.cbc.world;

import net.dorlavio.cubelia.config.base.BaseCubeliaConfig;
import net.dorlavio.cubelia.config.value.CachedBooleanValue;
import net.dorlavio.cubelia.config.value.CachedDoubleValue;
import net.dorlavio.cubelia.config.value.CachedIntValue;
import net.minecraftforge.common.ForgeConfigSpec;

public class CubeliaOreConfig {
    public final CachedIntValue veinsPerChunk;
    public final CachedIntValue veinSize;
    public final CachedIntValue minY;
    public final CachedIntValue maxY;
    public final CachedDoubleValue discardOnAirExposure;
    public final CachedBooleanValue spawnOverworld;
    public final CachedBooleanValue spawnNether;
    public final CachedBooleanValue spawnEnd;
    public final CachedBooleanValue spawnAether;

    public CubeliaOreConfig(BaseCubeliaConfig config,
                            ForgeConfigSpec.Builder builder,
                            String oreName,
                            int defaultVeins,
                            int defaultSize,
                            int defaultMinY,
                            int defaultMaxY,
                            double defaultDiscardOnAirExposure) {

        // This push and the pop at the end must stay paired; without the pop, entries defined
        // after this constructor would nest inside this ore's group. For oreName "Evilium" the
        // keys become Evilium.veinsPerChunk, Evilium.minY and so on.
        builder.comment(oreName + " Ore Settings").push(oreName);

        this.veinsPerChunk =
                CachedIntValue.wrap(
                        config,
                        builder.comment("Veins per Chunk")
                                .defineInRange("veinsPerChunk", defaultVeins, 0, 20));

        this.veinSize =
                CachedIntValue.wrap(
                        config,
                        builder.comment("Veins Size").defineInRange("veinSize", defaultSize, 0, 50));

        this.minY =
                CachedIntValue.wrap(
                        config,
                        builder.comment("Min Spawn Height")
                                .defineInRange("minY", defaultMinY, -64, 319));

        this.maxY =
                CachedIntValue.wrap(
                        config,
                        builder.comment("Max Spawn Height")
                                .defineInRange("maxY", defaultMaxY, -64, 319));

        // Only values from 0.0 to 1.0 pass the range check, unlike the integer entries above,
        // whose bounds are 0 to 20, 0 to 50 and -64 to 319.
        this.discardOnAirExposure =
                CachedDoubleValue.wrap(
                        config,
                        builder.comment("Max Spawn Height")
                                .defineInRange("discardOnAirExposure", defaultDiscardOnAirExposure, 0.0, 1.0));

        // The four dimension switches take fixed defaults for every ore, overworld on and the
        // other three off, because none of them come from constructor arguments.
        this.spawnOverworld =
                CachedBooleanValue.wrap(config, builder.comment("Spawn in Overworld").define("overworld", true));

        this.spawnNether =
                CachedBooleanValue.wrap(config, builder.comment("Spawn in Nether").define("nether", false));

        this.spawnEnd =
                CachedBooleanValue.wrap(config, builder.comment("Spawn in End").define("end", false));

        this.spawnAether =
                CachedBooleanValue.wrap(config, builder.comment("Spawn in Aether").define("aether", false));

        builder.pop();
    }
}
