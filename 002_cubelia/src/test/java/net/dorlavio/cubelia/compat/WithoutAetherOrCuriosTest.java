/*
 * Loads the mod on the client with no extra mods and checks that its Aether and Curios branches
 * stay off. No gloves are registered, the second tab shows the mod's own dirt, a curio renderer
 * registered beforehand is returned unchanged, and grass turns into the mod's dirt. A data run
 * writes no gloves files. A dash from the full heavenite armour set waits on a server config value
 * that one test changes on disk and reloads. That test deletes its config file in a finally block,
 * so later hosts never read the changed value.
 */
package net.dorlavio.cubelia.compat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import com.aetherteam.aether.client.renderer.accessory.GlovesRenderer;
import com.mojang.blaze3d.platform.InputConstants;
import net.dorlavio.cubelia.registry.CubeliaCreativeModTabs;
import net.dorlavio.cubelia.registry.block.CubeliaBlockStateProperties;
import net.dorlavio.cubelia.registry.block.CubeliaBlocks;
import net.dorlavio.cubelia.registry.item.CubeliaItems;
import net.minecraft.client.KeyMapping;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.StandInHost;
import net.minecraftforge.fml.config.ConfigTracker;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;
import top.theillusivec4.curios.api.client.CuriosRendererRegistry;

/** The mod loaded alone: its Aether and Curios branches stay off. */
class WithoutAetherOrCuriosTest {

    static {
        // A curio renderer registered before the mod's client setup runs.
        CuriosRendererRegistry.register(Items.f_42398_, GlovesRenderer::new);
    }

    /**
     * No extra ids here, unlike the Aether and Curios tests; each test method gets its own host.
     */
    private final StandInHost host = StandInHost.load(Path.of(""), Dist.CLIENT);

    @Test
    void noGlovesAreRegisteredAndTheTabListsTheModsOwnAetherDirt() {
        // Checks that the id is absent rather than fetching an item and testing its type.
        assertFalse(ForgeRegistries.ITEMS.containsKey(new ResourceLocation("cubelia", "heavenite_gloves")));
        CreativeModeTab tab = CubeliaCreativeModTabs.CUBELIA_2_TAB.get();
        // Same parameters as tab2 in the Aether test, so the two tab checks compare like with
        // like.
        tab.m_269498_(new CreativeModeTab.ItemDisplayParameters(FeatureFlags.f_244280_.m_247355_(), false));
        // Passes if any displayed stack holds the mod's AETHER_DIRT block item, whatever its count
        // or position in the tab.
        assertTrue(tab.m_261235_().stream().anyMatch(stack -> stack.m_150930_(CubeliaBlocks.AETHER_DIRT.get().m_5456_())));
    }

    @Test
    void curioRenderersAreLeftUnwrapped() {
        // The registry must still hand back a GlovesRenderer instance, exactly the kind registered
        // in the static block, so with Curios absent nothing replaced it.
        assertInstanceOf(GlovesRenderer.class, CuriosRendererRegistry.getRenderer(Items.f_42398_).orElseThrow());
    }

    @Test
    void heavenAetherGrassUnderATreeTurnsToTheModsOwnAetherDirt() {
        ServerLevel level = host.startServer().m_129783_();
        Block grass = CubeliaBlocks.HEAVEN_AETHER_GRASS_BLOCK.get();
        BlockPos pos = new BlockPos(0, 70, 0);
        // Starts from the grass with DOUBLE_DROPS set to true, so the check below can see the
        // property carried across.
        grass.onTreeGrow(grass.m_49966_().m_61124_(CubeliaBlockStateProperties.DOUBLE_DROPS, true), level, level::m_46597_, level.m_213780_(), pos, null);
        // Expects CubeliaBlocks.AETHER_DIRT rather than the Aether's block, still with
        // DOUBLE_DROPS true.
        assertEquals(CubeliaBlocks.AETHER_DIRT.get().m_49966_().m_61124_(CubeliaBlockStateProperties.DOUBLE_DROPS, true), level.m_8055_(pos));
    }

    @Test
    void theFourHeavenitePiecesDashOnTheKeyWhenTheConfigNeedsNoGloves() throws IOException {
        host.startServer();
        ServerPlayer player = host.joinPlayer("Alex", false);
        // All four armour slots get a heavenite piece, so the gloves requirement is the only
        // setting left to decide whether the dash fires.
        player.m_8061_(EquipmentSlot.HEAD, new ItemStack(CubeliaItems.HEAVENITE_HELMET.get()));
        player.m_8061_(EquipmentSlot.CHEST, new ItemStack(CubeliaItems.HEAVENITE_CHESTPLATE.get()));
        player.m_8061_(EquipmentSlot.LEGS, new ItemStack(CubeliaItems.HEAVENITE_LEGGINGS.get()));
        player.m_8061_(EquipmentSlot.FEET, new ItemStack(CubeliaItems.HEAVENITE_BOOTS.get()));
        player.m_6853_(true);
        host.joinClient(player.m_36316_());

        pressDash();
        // The default config requires gloves, and none are worn, so the motion must still equal
        // Vec3.f_82478_ after the press.
        assertEquals(Vec3.f_82478_, player.m_20184_());

        // The same relative file name that CubeliaConfigTest reads, resolved against the config
        // folder.
        Path itemFile = FMLPaths.CONFIGDIR.get().resolve("cubelia/server/item.toml");
        try {
            // Overwrites the whole file with a single section, so every other key it held is gone
            // until the mod writes it back.
            Files.writeString(itemFile, "[item.Ability]\nGloves_in_Full_Sets = false\n");
            // Writing the file alone changes nothing, because values stay cached until a reload,
            // as CubeliaConfigTest shows; orElseThrow fails if no tracked config has this file
            // name.
            ConfigTracker.INSTANCE.reloadConfig(ConfigTracker.INSTANCE.configs().stream()
                    .filter(config -> config.getFileName().equals("cubelia/server/item.toml")).findFirst().orElseThrow());
            pressDash();
            // With gloves no longer required, the same press gives the motion's f_82480_ component
            // a value of 0.25, within 1e-9.
            assertEquals(0.25, player.m_20184_().f_82480_, 1e-9);
        } finally {
            // Runs even when an assertion above fails; Files.delete throws if the file is already
            // gone.
            Files.delete(itemFile);
        }
    }

    /**
     * Presses the key for GLFW_KEY_R through KeyMapping.m_90835_, then posts an END-phase client
     * tick on the Forge bus. Every listener for that event therefore runs after the press is
     * recorded, all within this one call.
     */
    private static void pressDash() {
        KeyMapping.m_90835_(InputConstants.Type.KEYSYM.m_84895_(GLFW.GLFW_KEY_R));
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    @Test
    void aDataRunWritesNoGlovesRecipeOrTagAndTheGrassDropsTheModsOwnDirt() throws IOException {
        Path out = Path.of("generated-without-aether");
        // Writes into its own folder, so it never mixes with the "generated" output of the run
        // with the Aether present.
        host.runData(out, true, false);
        assertFalse(Files.exists(out.resolve("data/cubelia/recipes/heavenite_gloves.json")));
        assertFalse(Files.exists(out.resolve("data/aether/tags/items/accessories_gloves.json")));
        String table = Files.readString(out.resolve("data/cubelia/loot_tables/blocks/heaven_aether_grass_block.json"));
        // Reads the raw file text, so the expected text keeps the space after the colon, unlike
        // the parsed and re-serialised checks in CubeliaDataGeneratorsTest.
        assertTrue(table.contains("\"name\": \"cubelia:aether_dirt\""), table);
    }
}
