/*
 * Loads the mod on the client with the "aether" and "curios" extras and checks what appears only
 * in that set-up: the heavenite gloves with their tab entry and curio renderer, the hiding of a
 * worn curio at the higher effect level, and grass that turns into the Aether's own dirt. The
 * static block registers a counting renderer for Items.f_42398_ while the class initialises, which
 * happens before any host exists, so the mod's client setup finds it already registered. The
 * static counter drawn then records how many render calls reached that renderer's body.
 */
package net.dorlavio.cubelia.compat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import com.aetherteam.aether.block.AetherBlocks;
import com.mojang.blaze3d.vertex.PoseStack;
import net.dorlavio.cubelia.compat.aethercompat.items.CubeliaAetherGlovesItems;
import net.dorlavio.cubelia.compat.aethercompat.items.CubeliaAetherItems;
import net.dorlavio.cubelia.registry.CubeliaCreativeModTabs;
import net.dorlavio.cubelia.registry.block.CubeliaBlockStateProperties;
import net.dorlavio.cubelia.registry.block.CubeliaBlocks;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.StandInHost;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.client.CuriosRendererRegistry;
import top.theillusivec4.curios.api.client.ICurioRenderer;

/** The mod loaded beside the Aether and Curios, as in its development set-up. */
class WithAetherAndCuriosTest {

    /**
     * Static and never reset, so it sums calls across every test in the class; only
     * aWearerWithInvisibilityTwoHasItsCuriosHidden renders, so its exact counts hold.
     */
    private static int drawn;

    static {
        // Another mod's curio renderer, registered before the mod's client setup runs.
        CuriosRendererRegistry.register(Items.f_42398_, () -> new ICurioRenderer() {
            @Override
            public <T extends LivingEntity, M extends EntityModel<T>> void render(ItemStack stack, SlotContext slotContext, PoseStack poseStack,
                    RenderLayerParent<T, M> parent, MultiBufferSource buffer, int light, float limbSwing, float limbSwingAmount,
                    float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
                // Each call that reaches this body adds one, so a render call that leaves the
                // count unchanged never got here.
                drawn++;
            }
        });
    }

    /**
     * An instance field, so JUnit's default of one instance per test method gives each test its
     * own host, loaded with Dist.CLIENT and both extra ids.
     */
    private final StandInHost host = StandInHost.load(Path.of(""), Dist.CLIENT, "aether", "curios");

    /**
     * Fills CUBELIA_2_TAB with the same display parameters each time and then maps every displayed
     * stack to its item, so stack counts are dropped and a test can compare items directly.
     */
    private static List<Item> tab2() {
        CreativeModeTab tab = CubeliaCreativeModTabs.CUBELIA_2_TAB.get();
        tab.m_269498_(new CreativeModeTab.ItemDisplayParameters(FeatureFlags.f_244280_.m_247355_(), false));
        return tab.m_261235_().stream().map(ItemStack::m_41720_).toList();
    }

    @Test
    void theHeaveniteGlovesRegisterWithTheirTabEntryAndCurioRenderer() {
        Item gloves = ForgeRegistries.ITEMS.getValue(new ResourceLocation("cubelia", "heavenite_gloves"));
        assertInstanceOf(CubeliaAetherGlovesItems.class, gloves);
        assertTrue(tab2().contains(gloves));
        // With the Aether loaded, the mod's own AETHER_DIRT block item must be missing from the
        // tab; the test that loads the mod alone checks the opposite.
        assertFalse(tab2().contains(CubeliaBlocks.AETHER_DIRT.get().m_5456_()));
        // Reaches the same item through the RegistryObject rather than the id, so both routes must
        // agree before the renderer lookup means anything.
        assertTrue(CuriosRendererRegistry.getRenderer(CubeliaAetherItems.HEAVENITE_GLOVES.get()).isPresent());
    }

    @Test
    void aWearerWithInvisibilityTwoHasItsCuriosHidden() {
        host.startServer();
        ServerPlayer player = host.joinPlayer("Alex", false);
        // Fetched from the registry after setup rather than kept from the static block, so the
        // call goes through whatever the registry now returns for Items.f_42398_; orElseThrow
        // fails the test if nothing is registered.
        ICurioRenderer renderer = CuriosRendererRegistry.getRenderer(Items.f_42398_).orElseThrow();
        // The parent, buffer and every number are null or zero because the counting body reads
        // none of them; only the stack and the SlotContext, which carries the player, can matter.
        Runnable render = () -> renderer.render(new ItemStack(Items.f_42398_), new SlotContext("ring", player, 0, false, true),
                new PoseStack(), null, null, 0, 0, 0, 0, 0, 0, 0);
        render.run();
        player.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 200, 0));
        render.run();
        // First run with no effect gives 1, then the run under amplifier 0 gives 2, so the lower
        // level hides nothing.
        assertEquals(2, drawn);
        player.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 200, 1));
        render.run();
        // Amplifier 1 is level two; the count staying at 2 shows this run never reached the
        // counting body.
        assertEquals(2, drawn);
    }

    @Test
    void heavenAetherGrassUnderATreeTurnsToTheAethersDirtKeepingItsDoubleDrops() {
        ServerLevel level = host.startServer().m_129783_();
        Block grass = CubeliaBlocks.HEAVEN_AETHER_GRASS_BLOCK.get();
        BlockPos pos = new BlockPos(0, 70, 0);
        // Starts from the grass's default state and passes level::m_46597_ as the callback that
        // places the new block at pos.
        grass.onTreeGrow(grass.m_49966_(), level, level::m_46597_, level.m_213780_(), pos, null);
        // The result must be the Aether's dirt with DOUBLE_DROPS false, the value carried over
        // from the grass; the alone test starts at true and expects true.
        assertEquals(AetherBlocks.AETHER_DIRT.get().m_49966_().m_61124_(CubeliaBlockStateProperties.DOUBLE_DROPS, false), level.m_8055_(pos));
    }
}
