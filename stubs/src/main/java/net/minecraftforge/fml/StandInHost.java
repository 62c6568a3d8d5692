// Stand-in for Forge's mod loader and the game's start: loads the mod as Forge does, starts a server, lets players join and ticks.
package net.minecraftforge.fml;

import com.aetherteam.aether.block.AetherBlocks;
import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.toml.TomlFormat;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.mojang.authlib.GameProfile;
import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Stream;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.DataProvider;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.data.DatapackBuiltinEntriesProvider;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.server.ServerStartedEvent;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ConfigTracker;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.forgespi.language.IModInfo;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.GameData;
import net.minecraftforge.server.ServerLifecycleHooks;
import org.apache.maven.artifact.versioning.ArtifactVersion;
import org.apache.maven.artifact.versioning.DefaultArtifactVersion;
import org.spongepowered.asm.mixin.transformer.throwables.IllegalClassLoadError;

public final class StandInHost {
    private static StandInHost instance;

    public final Dist dist;
    public final ModContainer container;
    public final IEventBus modBus;
    public final Object mod;
    public final Map<VillagerProfession, Int2ObjectMap<List<VillagerTrades.ItemListing>>> villagerTrades = new HashMap<>();
    private final List<ResourceKey<Level>> modDimensions;
    private MinecraftServer server;

    private StandInHost(Dist dist, ModContainer container, IEventBus modBus, Object mod, List<ResourceKey<Level>> modDimensions) {
        this.dist = dist;
        this.container = container;
        this.modBus = modBus;
        this.mod = mod;
        this.modDimensions = modDimensions;
    }

    /** The mod loaded once per process, as Forge loads it once per game; other mods named are counted as present. */
    public static synchronized StandInHost load(Path gameDir, Dist dist, String... otherModIds) {
        if (instance != null) return instance;
        FMLPaths.loadAbsolutePaths(gameDir);
        FMLEnvironment.dist = dist;
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        URL modsToml = loader.getResource("META-INF/mods.toml");
        if (modsToml == null) throw new IllegalStateException("No META-INF/mods.toml on the class path");
        CommentedConfig toml = read(modsToml);
        // Only the first [[mods]] entry of mods.toml is loaded, while Forge loads every mod listed
        // in the file.
        CommentedConfig modEntry = toml.<List<CommentedConfig>>get("mods").get(0);
        String modId = modEntry.get("modId");
        ArtifactVersion version = new DefaultArtifactVersion(modEntry.get("version"));
        ModList.LOADED_MOD_IDS.add(modId);
        // The other mod ids are only marked as loaded. isLoaded is true for them, but none of
        // their code runs apart from the block register below.
        ModList.LOADED_MOD_IDS.addAll(Arrays.asList(otherModIds));

        IEventBus modBus = new EventBus();
        ModContainer container = new ModContainer(new IModInfo() {
            public String getModId() {
                return modId;
            }

            public ArtifactVersion getVersion() {
                return version;
            }
        }, modBus);
        ModLoadingContext.get().setActiveContainer(container);
        FMLJavaModLoadingContext.setActiveModEventBus(modBus);

        List<Class<?>> classes = new ArrayList<>();
        List<ResourceKey<Level>> dimensions = new ArrayList<>();
        Map<ResourceLocation, Path> blockTags = new LinkedHashMap<>();
        scan(modsToml, loader, modId, classes, dimensions, blockTags);

        Object mod = construct(classes, modId);
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber == null || !(subscriber.modid().isEmpty() || subscriber.modid().equals(modId))) continue;
            if (Arrays.asList(subscriber.value()).contains(dist)) subscriber.bus().bus().get().register(type);
        }

        // The other mods' own registers, on their own bus.
        IEventBus otherMods = new EventBus();
        if (ModList.get().isLoaded("aether")) AetherBlocks.BLOCKS.register(otherMods);
        GameData.postRegisterEvents(modBus, otherMods);
        blockTags.forEach(StandInHost::bindBlockTag);
        EntityAttributeCreationEvent attributes = new EntityAttributeCreationEvent();
        modBus.post(attributes);
        attributes.getAttributes().forEach(DefaultAttributes::put);
        modBus.post(new SpawnPlacementRegisterEvent());
        ConfigTracker.INSTANCE.loadConfigs(ModConfig.Type.COMMON, FMLPaths.CONFIGDIR.get());
        if (dist == Dist.CLIENT) ConfigTracker.INSTANCE.loadConfigs(ModConfig.Type.CLIENT, FMLPaths.CONFIGDIR.get());
        dispatch(modBus, new FMLCommonSetupEvent());
        if (dist == Dist.CLIENT) startClient(modBus);
        instance = new StandInHost(dist, container, modBus, mod, dimensions);
        return instance;
    }

    public static StandInHost get() {
        return instance;
    }

    private static void startClient(IEventBus modBus) {
        Minecraft minecraft = Minecraft.m_91087_();
        dispatch(modBus, new FMLClientSetupEvent());
        modBus.post(new RegisterKeyMappingsEvent(minecraft.f_91066_));
        modBus.post(new RegisterParticleProvidersEvent(minecraft.f_91061_));
        modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
        modBus.post(new EntityRenderersEvent.RegisterRenderers());
        EntityRenderDispatcher renderers = minecraft.m_91290_();
        EntityRendererProvider.Context context = renderers.reload();
        modBus.post(new EntityRenderersEvent.AddLayers(renderers.getRenderers(), renderers.getSkinMap(), context));
        // Loading done, the game shows its title screen.
        minecraft.m_91152_(new TitleScreen());
    }

    /**
     * Forge runs these listeners in parallel across mods and runs the enqueued work later on the
     * main thread. Here both run on the calling thread, one after the other.
     */
    private static void dispatch(IEventBus modBus, ParallelDispatchEvent event) {
        modBus.post(event);
        event.runEnqueuedWork();
    }

    /** A data run: posts GatherDataEvent with a generator writing under the output folder, then runs the providers it was given. */
    public void runData(Path output, boolean server, boolean client) throws IOException {
        DataGenerator generator = new DataGenerator(output);
        // Checking is disabled and no packs are given, so ExistingFileHelper reports every file
        // looked up as existing.
        ExistingFileHelper existingFiles = new ExistingFileHelper(List.of(), Set.of(), false, null, null);
        modBus.post(new GatherDataEvent(generator, existingFiles, CompletableFuture.completedFuture(null), server, client));
        generator.run();
    }

    /** Starts a new server with the overworld, the nether, the end and the mod's dimensions, and registers the commands. */
    public MinecraftServer startServer() {
        server = new MinecraftServer();
        loadDatapackEntries(server.m_206579_());
        List<ResourceKey<Level>> keys = new ArrayList<>(List.of(Level.f_46428_, Level.f_46429_, Level.f_46430_));
        keys.addAll(modDimensions);
        // Levels come from this fixed list and the scanned dimension files, not from the dimension
        // registry that the game builds its levels from.
        for (ResourceKey<Level> key : keys) server.addLevel(key, new ServerLevel(server, key));
        ServerLifecycleHooks.setCurrentServer(server);
        ConfigTracker.INSTANCE.loadConfigs(ModConfig.Type.SERVER, FMLPaths.CONFIGDIR.get());
        // Forge's VillagerTradingManager: each profession's trades by level, as the event leaves them
        for (VillagerProfession profession : ForgeRegistries.VILLAGER_PROFESSIONS.getValues()) {
            Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = new Int2ObjectOpenHashMap<>();
            // Each level's list starts empty. Forge's VillagerTradingManager first fills it with
            // the vanilla trades, so here the event sees and keeps only what listeners add.
            for (int level = 1; level <= 5; level++) trades.put(level, new ArrayList<>());
            MinecraftForge.EVENT_BUS.post(new VillagerTradesEvent(trades, profession));
            villagerTrades.put(profession, trades);
        }
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.m_129892_().m_82094_()));
        MinecraftForge.EVENT_BUS.post(new ServerStartedEvent(server));
        return server;
    }

    /** The mod's data-pack entries, as the game reads the files its data run writes: the registry sets' bootstraps, run into the server's registries. */
    private void loadDatapackEntries(RegistryAccess registries) {
        // The game reads the JSON files a data run writes. Here the bootstraps of the providers'
        // registry sets run straight into the registries, and no files are written or read.
        DataGenerator generator = new DataGenerator(Path.of(""));
        modBus.post(new GatherDataEvent(generator, new ExistingFileHelper(List.of(), Set.of(), false, null, null), CompletableFuture.completedFuture(null), true, false));
        for (DataProvider provider : generator.getAllProviders()) {
            if (provider instanceof DatapackBuiltinEntriesProvider entries) entries.getDatapackEntriesBuilder().getEntries().forEach(stub -> load(stub, registries));
        }
    }

    private static <T> void load(RegistrySetBuilder.RegistryStub<T> stub, RegistryAccess registries) {
        registries.<T>m_6632_(stub.key()).ifPresent(registry -> {
            BootstapContext<T> context = new BootstapContext<>(registries);
            stub.bootstrap().run(context);
            context.registered().forEach((key, value) -> registry.register(key.m_135782_(), value));
        });
    }

    public MinecraftServer server() {
        return server;
    }

    /** A player joins the overworld, as an operator (level 4) or not. */
    public ServerPlayer joinPlayer(String name, boolean operator) {
        ServerLevel overworld = server.m_129783_();
        UUID id = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
        ServerPlayer player = new ServerPlayer(server, overworld, new GameProfile(id, name));
        // The level is set directly, not taken from the server's ops list as in the game.
        player.setPermissionLevel(operator ? 4 : 0);
        server.m_6846_().addPlayer(player);
        overworld.m_8834_(player);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        return player;
    }

    /** The client enters the world as the game does on joining: its level and local player set, the screen closed. */
    public LocalPlayer joinClient(GameProfile profile) {
        Minecraft minecraft = Minecraft.m_91087_();
        minecraft.f_91073_ = new ClientLevel(Level.f_46428_);
        minecraft.f_91074_ = new LocalPlayer(minecraft, minecraft.f_91073_, new ClientPacketListener(), profile);
        minecraft.m_91152_(null);
        return minecraft.f_91074_;
    }

    /** The player comes back after death as PlayerList.respawn does: a new player at its respawn point, else the overworld spawn. */
    public ServerPlayer respawn(ServerPlayer old) {
        // The stored respawn point is used without checking its block. The game's
        // PlayerList.respawn checks the bed or anchor there and falls back to the world spawn when
        // it is gone or blocked.
        ServerLevel level = old.m_8961_() != null ? server.m_129880_(old.m_8963_()) : null;
        BlockPos pos = level != null ? old.m_8961_() : server.m_129783_().m_220360_();
        old.m_146870_();
        server.m_6846_().removePlayer(old);
        ServerPlayer player = new ServerPlayer(server, level != null ? level : server.m_129783_(), old.m_36316_());
        player.m_6027_(pos.m_123341_() + 0.5D, pos.m_123342_() + 1.0D, pos.m_123343_() + 0.5D);
        player.m_9015_(old, false);
        server.m_6846_().addPlayer(player);
        player.m_284548_().m_8834_(player);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player, false));
        return player;
    }

    /** Runs a line typed by the player as a command, with the player's operator level; failures are sent to the player. */
    public int runCommand(ServerPlayer player, String line) {
        CommandSourceStack source = new CommandSourceStack(server, player.m_284548_(), player, player.m_20182_(), player.getPermissionLevel());
        return server.m_129892_().m_230957_(source, line);
    }

    /** One server tick: the tick events around each level's tick and each player's. */
    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, () -> true, server));
        for (ServerLevel level : server.m_129785_()) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(LogicalSide.SERVER, TickEvent.Phase.START, level, () -> true));
            level.m_8793_(() -> true);
            // Players tick inside each level's loop, between that level's start and end events. In
            // the game they tick with their network connections after every level has ticked.
            for (ServerPlayer player : List.copyOf(server.m_6846_().m_11314_())) {
                if (player.m_9236_() != level) continue;
                MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
                player.m_8119_();
                MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
            }
            MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(LogicalSide.SERVER, TickEvent.Phase.END, level, () -> true));
        }
        server.tick();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, () -> true, server));
    }

    private static CommentedConfig read(URL url) {
        try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            return TomlFormat.instance().createParser().parse(reader);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Finds the mod's classes, its dimensions in data/<modid>/dimension and the block tag files, beside its mods.toml. */
    private static void scan(URL modsToml, ClassLoader loader, String modId, List<Class<?>> classes, List<ResourceKey<Level>> dimensions,
                             Map<ResourceLocation, Path> blockTags) {
        try {
            URI uri = modsToml.toURI();
            FileSystem jar = uri.getScheme().equals("jar") ? FileSystems.newFileSystem(uri, Map.of()) : null;
            Path root = (jar != null ? jar.getPath("/META-INF/mods.toml") : Path.of(uri)).getParent().getParent();
            try (Stream<Path> files = Files.walk(root)) {
                // Every class file is loaded, though not initialized, while Forge reads the
                // annotations from the bytecode without loading the classes.
                for (Path file : files.toList()) {
                    String name = root.relativize(file).toString().replace('\\', '/');
                    if (name.endsWith(".class") && !name.startsWith("META-INF")) {
                        try {
                            classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, loader));
                        } catch (IllegalClassLoadError e) {
                            // a mixin: applied to its target, never loaded itself
                        }
                    } else if (name.startsWith("data/" + modId + "/dimension/") && name.endsWith(".json")) {
                        String path = name.substring(name.lastIndexOf('/') + 1, name.length() - 5);
                        dimensions.add(ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation(modId, path)));
                    } else if (name.matches("data/[a-z0-9_.-]+/tags/blocks/.+\\.json")) {
                        String[] parts = name.split("/", 5);
                        blockTags.put(new ResourceLocation(parts[1], parts[4].substring(0, parts[4].length() - 5)), file);
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read the mod beside " + modsToml, e);
        }
    }

    /** Binds a block tag file's listed blocks to the tag, as the game's tag loader does for a data pack. */
    private static void bindBlockTag(ResourceLocation id, Path file) {
        List<Block> blocks = new ArrayList<>();
        try (Reader reader = Files.newBufferedReader(file)) {
            // Entries are read as plain block ids only. The game's tag loader also takes #tag
            // references, optional entries and the replace flag, and it merges files of the same
            // tag from all packs.
            for (JsonElement value : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("values")) {
                blocks.add(ForgeRegistries.BLOCKS.getValue(new ResourceLocation(value.getAsString())));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        BuiltInRegistries.byKey(Registries.f_256747_).bindTag(BlockTags.create(id), blocks);
    }

    private static Object construct(List<Class<?>> classes, String modId) {
        for (Class<?> type : classes) {
            Mod annotation = type.getAnnotation(Mod.class);
            if (annotation != null && annotation.value().equals(modId)) {
                try {
                    return type.getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Cannot construct " + type, e);
                }
            }
        }
        throw new IllegalStateException("No @Mod(\"" + modId + "\") class");
    }
}
