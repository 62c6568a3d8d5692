/*
 * Biome tag data provider registered under the "cubelia" mod id. Its m_6577_ override calls
 * m_206424_ with AetherTags.Biomes.IS_AETHER and then m_211101_ with an empty ResourceKey array,
 * so no biome keys are passed for that tag here.
 */
package net.dorlavio.cubelia.data.datagen;

import com.aetherteam.aether.AetherTags;

import java.util.concurrent.CompletableFuture;

import javax.annotation.Nullable;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.BiomeTagsProvider;
import net.minecraft.resources.ResourceKey;
import net.minecraftforge.common.data.ExistingFileHelper;

public class CubeliaBiomeTagGenerator extends BiomeTagsProvider {
    public CubeliaBiomeTagGenerator(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, @Nullable ExistingFileHelper helper) {
        super(output, registries, "cubelia", helper);
    }

    @Override
    public void m_6577_(HolderLookup.Provider provider) {
        this.m_206424_(AetherTags.Biomes.IS_AETHER).m_211101_(new ResourceKey[0]);
    }
}
