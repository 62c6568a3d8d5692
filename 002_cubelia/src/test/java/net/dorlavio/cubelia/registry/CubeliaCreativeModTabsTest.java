/*
 * Checks that each of the two creative tabs lists a known entry, and that a painting variant and a
 * particle type are registered under the cubelia namespace. The client's particle engine must also
 * hold a provider for that particle. The contents helper builds a tab's display items before
 * reading them, and only then are the entries checked.
 */
package net.dorlavio.cubelia.registry;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.stream.Stream;

import net.dorlavio.cubelia.particle.CubeliaParticle;
import net.dorlavio.cubelia.registry.block.CubeliaBlocks;
import net.dorlavio.cubelia.registry.item.CubeliaItems;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.StandInHost;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class CubeliaCreativeModTabsTest {

    private final StandInHost host = StandInHost.load(Path.of(""), Dist.CLIENT);

    @Test
    void tabsListTheirEntries() {
        // The lock block is matched through its item, because a tab's contents are item stacks.
        assertTrue(contents(CubeliaCreativeModTabs.CUBELIA_1_TAB.get()).anyMatch(item -> item == CubeliaBlocks.EVILIUM_LOCK_BLOCK.get().m_5456_()));
        assertTrue(contents(CubeliaCreativeModTabs.CUBELIA_2_TAB.get()).anyMatch(item -> item == CubeliaItems.TIMER.get()));
    }

    private static Stream<Item> contents(CreativeModeTab tab) {
        // The display items are built with the flags from FeatureFlags and false as the second
        // ItemDisplayParameters argument.
        tab.m_269498_(new CreativeModeTab.ItemDisplayParameters(FeatureFlags.f_244280_.m_247355_(), false));
        return tab.m_261235_().stream().map(ItemStack::m_41720_);
    }

    @Test
    void paintingsAndParticlesAreRegistered() {
        assertTrue(ForgeRegistries.PAINTING_VARIANTS.containsKey(new ResourceLocation("cubelia", "aywanted")));
        assertTrue(ForgeRegistries.PARTICLE_TYPES.containsKey(new ResourceLocation("cubelia", "kanji_chikara")));
        // Registering the type is not enough; the client's particle engine must also return a
        // provider for it.
        assertNotNull(Minecraft.m_91087_().f_91061_.getProvider(CubeliaParticle.KANJI_CHIKARA.get()));
    }
}
