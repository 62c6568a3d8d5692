/*
 * Checks that the renderer registered for the heavenite chest block entity takes its textures from
 * the sheet Sheets.f_110740_. A single chest maps to cubelia:entity/chest/heavenite_chest, and the
 * RIGHT chest type maps to the same path with a _right suffix. The renderer context is assembled
 * from parts of the Minecraft instance that the client-side StandInHost makes available.
 */
package net.dorlavio.cubelia.registry.block.blockentities.chest;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;

import net.dorlavio.cubelia.registry.block.blockentities.CubeliaBlockEntities;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.client.resources.model.Material;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.properties.ChestType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.StandInHost;
import org.junit.jupiter.api.Test;

class ChestRendererTest {

    /**
     * The host is loaded when the test instance is built, so the Minecraft instance read in the
     * test body already exists.
     */
    private final StandInHost host = StandInHost.load(Path.of(""), Dist.CLIENT);

    @Test
    void theHeaveniteChestRendererTakesItsSpritesFromTheChestAtlas() {
        Minecraft mc = Minecraft.m_91087_();
        // The provider stored for the HEAVENITE_CHEST type is asked for a renderer, and the cast
        // fails if that provider yields any other renderer class.
        ChestRenderer renderer = (ChestRenderer) BlockEntityRenderers.getProviders().get(CubeliaBlockEntities.HEAVENITE_CHEST.get())
                .m_173570_(new BlockEntityRendererProvider.Context(mc.m_167982_(), mc.m_91289_(), mc.m_167973_(), mc.f_91062_));
        // One entity serves both checks, since only the ChestType argument changes the expected
        // texture path.
        HeaveniteChestBlockEntity chest = new HeaveniteChestBlockEntity();
        assertEquals(new Material(Sheets.f_110740_, new ResourceLocation("cubelia", "entity/chest/heavenite_chest")), renderer.getMaterial(chest, ChestType.SINGLE));
        assertEquals(new Material(Sheets.f_110740_, new ResourceLocation("cubelia", "entity/chest/heavenite_chest_right")), renderer.getMaterial(chest, ChestType.RIGHT));
    }
}
