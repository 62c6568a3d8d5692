// Stand-in for Forge's mod loader and the game's start: loads the mod as Forge does, starts a server, lets players join and ticks.
package net.minecraftforge.fml;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.toml.TomlFormat;
import com.mojang.authlib.GameProfile;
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
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Stream;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.server.ServerStartedEvent;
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
import net.minecraftforge.registries.GameData;
import net.minecraftforge.server.ServerLifecycleHooks;
import org.apache.maven.artifact.versioning.ArtifactVersion;
import org.apache.maven.artifact.versioning.DefaultArtifactVersion;

public final class StandInHost {
    private static StandInHost instance;

    public final Dist dist;
    public final ModContainer container;
    public final IEventBus modBus;
    public final Object mod;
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
    public static synchronized StandInHost load(Path gameDir, Dist dist, String... otherMods) {
        if (instance != null) return instance;
        FMLPaths.loadAbsolutePaths(gameDir);
        FMLEnvironment.dist = dist;
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        URL modsToml = loader.getResource("META-INF/mods.toml");
        if (modsToml == null) throw new IllegalStateException("No META-INF/mods.toml on the class path");
        CommentedConfig toml = read(modsToml);
        CommentedConfig modEntry = toml.<List<CommentedConfig>>get("mods").get(0);
        String modId = modEntry.get("modId");
        ArtifactVersion version = new DefaultArtifactVersion(modEntry.get("version"));
        ModList.LOADED_MOD_IDS.add(modId);
        ModList.LOADED_MOD_IDS.addAll(Arrays.asList(otherMods));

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
        scan(modsToml, loader, modId, classes, dimensions);

        Object mod = construct(classes, modId);
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber == null || !(subscriber.modid().isEmpty() || subscriber.modid().equals(modId))) continue;
            if (Arrays.asList(subscriber.value()).contains(dist)) subscriber.bus().bus().get().register(type);
        }

        GameData.postRegisterEvents(modBus);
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
    }

    private static void dispatch(IEventBus modBus, ParallelDispatchEvent event) {
        modBus.post(event);
        event.runEnqueuedWork();
    }

    /** Starts a new server with the overworld, the nether, the end and the mod's dimensions, and registers the commands. */
    public MinecraftServer startServer() {
        server = new MinecraftServer();
        List<ResourceKey<Level>> keys = new ArrayList<>(List.of(Level.f_46428_, Level.f_46429_, Level.f_46430_));
        keys.addAll(modDimensions);
        for (ResourceKey<Level> key : keys) server.addLevel(key, new ServerLevel(server, key));
        ServerLifecycleHooks.setCurrentServer(server);
        ConfigTracker.INSTANCE.loadConfigs(ModConfig.Type.SERVER, FMLPaths.CONFIGDIR.get());
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.m_129892_().m_82094_()));
        MinecraftForge.EVENT_BUS.post(new ServerStartedEvent(server));
        return server;
    }

    public MinecraftServer server() {
        return server;
    }

    /** A player joins the overworld, as an operator (level 4) or not. */
    public ServerPlayer joinPlayer(String name, boolean operator) {
        ServerLevel overworld = server.m_129783_();
        UUID id = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
        ServerPlayer player = new ServerPlayer(server, overworld, new GameProfile(id, name));
        player.setPermissionLevel(operator ? 4 : 0);
        server.m_6846_().addPlayer(player);
        overworld.m_8834_(player);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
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

    /** Finds the mod's classes, and its dimensions in data/<modid>/dimension, beside its mods.toml. */
    private static void scan(URL modsToml, ClassLoader loader, String modId, List<Class<?>> classes, List<ResourceKey<Level>> dimensions) {
        try {
            URI uri = modsToml.toURI();
            FileSystem jar = uri.getScheme().equals("jar") ? FileSystems.newFileSystem(uri, Map.of()) : null;
            Path root = (jar != null ? jar.getPath("/META-INF/mods.toml") : Path.of(uri)).getParent().getParent();
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : files.toList()) {
                    String name = root.relativize(file).toString().replace('\\', '/');
                    if (name.endsWith(".class") && !name.startsWith("META-INF")) {
                        classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, loader));
                    } else if (name.startsWith("data/" + modId + "/dimension/") && name.endsWith(".json")) {
                        String path = name.substring(name.lastIndexOf('/') + 1, name.length() - 5);
                        dimensions.add(ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation(modId, path)));
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read the mod beside " + modsToml, e);
        }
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
