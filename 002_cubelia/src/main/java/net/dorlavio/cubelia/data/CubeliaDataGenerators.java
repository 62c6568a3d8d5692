/*
 * Listens on the mod bus for the data-gathering event. gatherData pulls the generator, its pack
 * output, the existing-file helper and the registry lookup future from the event, then registers
 * each provider. Each provider is given the event's server or client flag, so it joins the run
 * only when that side is included.
 */
package net.dorlavio.cubelia.data;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.dorlavio.cubelia.Cubelia;
import net.dorlavio.cubelia.advancement.CubeliaAdvancement;
import net.dorlavio.cubelia.data.datagen.CubeliaBiomeTagGenerator;
import net.dorlavio.cubelia.data.datagen.CubeliaBlockTagGenerator;
import net.dorlavio.cubelia.data.datagen.CubeliaItemTagGenerator;
import net.dorlavio.cubelia.data.datagen.CubeliaRecipe;
import net.dorlavio.cubelia.data.datagen.CubeliaRegistrySets;
import net.dorlavio.cubelia.data.datagen.CubeliaSoundDataGenerator;
import net.dorlavio.cubelia.data.datagen.loot.CubeliaBlockLootTables;
import net.dorlavio.cubelia.data.provider.CubeliaBlockStateProvider;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Hands every data provider to the generator of a data run: the server data (registry set,
 * recipes, loot tables, tags, advancements) and the client assets (block states and models,
 * sound definitions).
 */
@Mod.EventBusSubscriber(modid = Cubelia.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class CubeliaDataGenerators {

    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        PackOutput output = generator.getPackOutput();
        ExistingFileHelper existingFileHelper = event.getExistingFileHelper();
        // The same lookup future is shared by the registry set, the three tag providers and the
        // advancement provider.
        CompletableFuture<HolderLookup.Provider> lookupProvider = event.getLookupProvider();

        generator.addProvider(event.includeServer(), new CubeliaRegistrySets(output, lookupProvider));
        generator.addProvider(event.includeServer(), new CubeliaRecipe(output));
        // Loot tables: an empty set of required tables and one sub-provider, built through the
        // CubeliaBlockLootTables constructor reference and tied to the block loot context.
        generator.addProvider(event.includeServer(), new LootTableProvider(output, Set.of(),
                List.of(new LootTableProvider.SubProviderEntry(CubeliaBlockLootTables::new, LootContextParamSets.BLOCK))));
        // The block tag provider is kept because the item tag provider takes its contentsGetter,
        // which lets item tags copy block tags. It therefore has to be built first, and
        // addProvider returning the provider is what makes that possible.
        CubeliaBlockTagGenerator blockTags = generator.addProvider(event.includeServer(),
                new CubeliaBlockTagGenerator(output, lookupProvider, existingFileHelper));
        generator.addProvider(event.includeServer(),
                new CubeliaItemTagGenerator(output, lookupProvider, blockTags.contentsGetter(), existingFileHelper));
        generator.addProvider(event.includeServer(), new CubeliaBiomeTagGenerator(output, lookupProvider, existingFileHelper));
        generator.addProvider(event.includeServer(), new CubeliaAdvancement(output, lookupProvider, existingFileHelper));
        // Client output only: these two need no lookup future, just the output and the
        // existing-file helper.
        generator.addProvider(event.includeClient(), new CubeliaBlockStateProvider(output, existingFileHelper));
        generator.addProvider(event.includeClient(), new CubeliaSoundDataGenerator(output, existingFileHelper));
    }
}
