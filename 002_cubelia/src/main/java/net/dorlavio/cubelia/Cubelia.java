/*
 * Bootstraps the mod when Forge constructs it. The constructor registers configs, attaches
 * lifecycle listeners to the mod event bus, and subscribes handlers to the global Forge bus. It
 * then hooks every deferred registry, and the Aether items when that mod is present, onto the mod
 * bus. Later, common setup starts networking, common item and trader registration, and a mug
 * replacement. A second common-setup listener loads the dimension restriction and spawn settings
 * from the config directory.
 */
package net.dorlavio.cubelia;

import com.mojang.logging.LogUtils;

import java.io.File;

import net.dorlavio.cubelia.commands.DimensionsCommand;
import net.dorlavio.cubelia.commands.EventsDimensionsCommand;
import net.dorlavio.cubelia.commands.NicknameCommand;
import net.dorlavio.cubelia.compat.CubeliaModsCompat;
import net.dorlavio.cubelia.compat.aethercompat.items.CubeliaAetherItems;
import net.dorlavio.cubelia.config.CubeliaConfig;
import net.dorlavio.cubelia.config.base.CubeliaModConfig;
import net.dorlavio.cubelia.entities.CubeliaEntities;
import net.dorlavio.cubelia.entities.painting.CubeliaPaintings;
import net.dorlavio.cubelia.entities.player.Capability.CapabilityEvents;
import net.dorlavio.cubelia.entities.trader.CubeliaTraderEntities;
import net.dorlavio.cubelia.entities.villagers.CubeliaVillagers;
import net.dorlavio.cubelia.event.EntityEvents;
import net.dorlavio.cubelia.event.ServerEventHandler;
import net.dorlavio.cubelia.gui.CubeliaMenu;
import net.dorlavio.cubelia.network.CubeliaNetwork;
import net.dorlavio.cubelia.particle.CubeliaParticle;
import net.dorlavio.cubelia.registry.CubeliaCreativeModTabs;
import net.dorlavio.cubelia.registry.block.CubeliaBlocks;
import net.dorlavio.cubelia.registry.block.blockentities.CubeliaBlockEntities;
import net.dorlavio.cubelia.registry.item.CubeliaItems;
import net.dorlavio.cubelia.registry.item.misc.MugItem;
import net.dorlavio.cubelia.sound.CubeliaSounds;
import net.dorlavio.cubelia.util.Version;
import net.dorlavio.cubelia.world.dimension.restriction.DimensionHandler;
import net.dorlavio.cubelia.world.dimension.restriction.config.ConfigManager;
import net.dorlavio.cubelia.world.dimension.spawn.WorldSpawnManager;
import net.dorlavio.cubelia.world.worldgen.CubeliaFeatures;
import net.dorlavio.cubelia.world.worldgen.CubeliaPlacementModifiers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.server.ServerStartedEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;

import org.slf4j.Logger;

/**
 * Forge builds one instance of this class for the mod whose id equals MOD_ID, so everything wired
 * in the constructor happens once during mod loading.
 */
@Mod(Cubelia.MOD_ID)
public class Cubelia {
    public static final String MOD_ID = "cubelia";
    public static final Logger LOGGER = LogUtils.getLogger();
    /**
     * Set as the last step of the constructor, so it is already assigned when commonSetup logs it
     * later in loading.
     */
    public final Version versionNumber;

    public Cubelia() {

        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        // Configs are registered before any listener, so onConfigLoad has config objects to
        // receive once Forge loads the files.
        CubeliaConfig.registerConfigs(ModLoadingContext.get());

        // ModConfigEvent covers both the first load and later reloads, so the cache is cleared
        // each time.
        modEventBus.addListener(this::onConfigLoad);
        modEventBus.addListener(this::commonSetup);


        // Each register is only attached to the mod bus by the loop further down; a register left
        // out of this array never has its entries added.
        DeferredRegister<?>[] registers = {
                CubeliaBlocks.BLOCKS,
                CubeliaItems.ITEMS,
                CubeliaEntities.ENTITY_TYPES,
                CubeliaVillagers.POI_TYPES,
                CubeliaVillagers.VILLAGER_PROFESSIONS,
                CubeliaTraderEntities.ENTITY_TYPES,
                CubeliaSounds.SOUND_EVENTS,
                CubeliaParticle.PARTICLES,
                CubeliaPaintings.PAINTING_VARIANTS,
                CubeliaBlockEntities.BLOCK_ENTITIES,
                CubeliaFeatures.FEATURES,
                CubeliaPlacementModifiers.REGISTRY,
                CubeliaMenu.MENUS,
                CubeliaCreativeModTabs.CREATIVE_MODE_TABS
        };

        // The Aether items register only when that mod is loaded, so their registry entries never
        // exist without it.
        if (CubeliaModsCompat.AETHER.isLoaded()) CubeliaAetherItems.register(modEventBus);


        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::setup);

        // Instances subscribe their instance listener methods, while the Class arguments below
        // subscribe static listener methods.
        registerEventHandler(new CapabilityEvents());
        registerEventHandler(new DimensionHandler());
        registerEventHandler(DimensionsCommand.class);
        registerEventHandler(EventsDimensionsCommand.class);
        registerEventHandler(NicknameCommand.class);
        registerEventHandler(this);

        modEventBus.addListener(EventPriority.NORMAL, EntityEvents::registerSpawnPlacements);
        modEventBus.addListener(EventPriority.NORMAL, EntityEvents::registerAttributes);
        // Delegates to ServerEventHandler with the server only after it has fully started.
        MinecraftForge.EVENT_BUS.addListener(EventPriority.NORMAL, false, ServerStartedEvent.class, e -> ServerEventHandler.onServerStarted(e.getServer()));

        // Hooking each register here, during construction, lets Forge fill its registry when the
        // registry events fire.
        for (DeferredRegister<?> register : registers) {
            register.register(modEventBus);
        }

        // The active container is the one being constructed, which is why this must run inside the
        // constructor.
        versionNumber = new Version(ModLoadingContext.get().getActiveContainer());
    }

    /**
     * For example, getResource("milk_mug") yields the id cubelia:milk_mug.
     */
    public static ResourceLocation getResource(String resourceName) {
        return new ResourceLocation(MOD_ID, resourceName);
    }

    private void onConfigLoad(ModConfigEvent configEvent) {
        ModConfig config = configEvent.getConfig();
        // Events for other mods' configs, or for configs that are not CubeliaModConfig, are
        // ignored.
        if (config.getModId().equals(MOD_ID) && config instanceof CubeliaModConfig cubConfig) {
            cubConfig.clearCache(configEvent);
        }
    }

    private void commonSetup(final FMLCommonSetupEvent event) {
        LOGGER.info("Version {} initializing : ", versionNumber);
        // Common setup runs in parallel across mods, so registry- and network-touching work is
        // queued to run on the main thread afterwards.
        event.enqueueWork(() -> {
            CubeliaNetwork.register();
            CubeliaItems.registerCommon();
            CubeliaTraderEntities.registerCommon();
            // The replacement supplier is evaluated lazily, so the vanilla item is not looked up
            // when the map entry is added.
            MugItem.REPLACEMENTS.put(() -> Items.f_42455_, CubeliaItems.MILK_MUG);
        });
        LOGGER.info("Mod loaded.");
    }

    private void setup(final FMLCommonSetupEvent event) {
        // Both managers read from a "config" directory resolved against the process working
        // directory.
        ConfigManager.init(new File("config"));
        WorldSpawnManager.init(new File("config"));
    }

    /**
     * Thin wrapper so each subscription above goes to the global Forge bus rather than the mod
     * bus.
     */
    private <T> void registerEventHandler(T eventHandler) {
        MinecraftForge.EVENT_BUS.register(eventHandler);
    }
}
