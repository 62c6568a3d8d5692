/*
 * Defines one Forge biome modifier that adds the HEAVENITE placed feature to every biome in the
 * Aether biome tag, in the underground-ores decoration step. The static key is built first. Then
 * bootstrap pulls placed-feature and biome holders from its context and registers the modifier
 * under that key.
 */
package net.dorlavio.cubelia.world.worldgen.biome;

import com.aetherteam.aether.AetherTags;

import net.dorlavio.cubelia.world.worldgen.CubeliaPlacedFeatures;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.common.world.ForgeBiomeModifiers;
import net.minecraftforge.registries.ForgeRegistries;

public class CubeliaBiomeModifiers {

    /**
     * Created when the class loads, and bootstrap registers the modifier under this same key, so
     * changing the name changes the modifier's id.
     */
    public static final ResourceKey<BiomeModifier> HEAVENITE = registerKey("heavenite_ore");
    
    public static void bootstrap(BootstapContext<BiomeModifier> context) {
        HolderGetter<PlacedFeature> placedFeature = context.m_255420_(Registries.f_256988_);
        HolderGetter<Biome> biome = context.m_255420_(Registries.f_256952_);

        // Which biomes get the feature is decided only by the Aether biome tag, and the feature
        // runs in the UNDERGROUND_ORES step with other ores.
        context.m_255272_(HEAVENITE, new ForgeBiomeModifiers.AddFeaturesBiomeModifier(
                biome.m_254956_(AetherTags.Biomes.IS_AETHER),
                HolderSet.m_205809_(placedFeature.m_255043_(CubeliaPlacedFeatures.HEAVENITE)),
                GenerationStep.Decoration.UNDERGROUND_ORES));
    }

    private static ResourceKey<BiomeModifier> registerKey(String name) {
        // The namespace is always cubelia, so the name heavenite_ore becomes cubelia:heavenite_ore
        // in the biome modifier registry.
        return ResourceKey.m_135785_(ForgeRegistries.Keys.BIOME_MODIFIERS, new ResourceLocation("cubelia", name));
    }
}
