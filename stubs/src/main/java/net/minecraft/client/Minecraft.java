// Stand-in for Minecraft's Minecraft: a singleton holding the screen, player, level, options and font.
package net.minecraft.client;

import javax.annotation.Nullable;

import com.mojang.authlib.minecraft.BanDetails;
import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.gui.screens.worldselection.WorldOpenFlows;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.resources.language.LanguageManager;
import net.minecraft.world.level.storage.LevelStorageSource;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;

public class Minecraft {
    private static Minecraft instance;

    public final Options f_91066_ = new Options(); // options
    public final Font f_91062_ = new Font(); // font
    public final ParticleEngine f_91061_ = new ParticleEngine(); // particleEngine
    @Nullable
    public LocalPlayer f_91074_; // player
    @Nullable
    public ClientLevel f_91073_; // level
    @Nullable
    public Screen f_91080_; // screen

    private final Window window = new Window(854, 480, 2.0D);
    private final EntityModelSet entityModels = new EntityModelSet();
    private final BlockRenderDispatcher blockRenderer = new BlockRenderDispatcher();
    private final BlockEntityRenderDispatcher blockEntityRenderDispatcher = new BlockEntityRenderDispatcher();
    private final EntityRenderDispatcher entityRenderDispatcher;
    private final LanguageManager languageManager = new LanguageManager("en_us");
    @Nullable
    private LevelStorageSource levelSource;
    private boolean demo;
    private boolean connectedToRealms;
    private volatile boolean running = true;

    private Minecraft() {
        this.entityRenderDispatcher = new EntityRenderDispatcher(this.blockRenderer, this.entityModels, this.f_91062_);
    }

    /**
     * In this stub the instance is created on the first call. Minecraft's getInstance only returns
     * the instance the game built at startup.
     */
    public static synchronized Minecraft m_91087_() { // getInstance
        if (instance == null) {
            instance = new Minecraft();
        }
        return instance;
    }

    public void m_91152_(@Nullable Screen screen) { // setScreen
        // In this stub a null screen stays null while a level is loaded. Minecraft may show a
        // death screen instead when the player is dying.
        if (screen == null && this.f_91073_ == null) {
            screen = new TitleScreen();
        }
        Screen old = this.f_91080_;
        if (screen != null) {
            ScreenEvent.Opening event = new ScreenEvent.Opening(old, screen);
            if (MinecraftForge.EVENT_BUS.post(event)) {
                return;
            }
            screen = event.getNewScreen();
        }
        if (old != null && screen != old) {
            MinecraftForge.EVENT_BUS.post(new ScreenEvent.Closing(old));
            old.m_7861_();
        }
        this.f_91080_ = screen;
        if (screen != null) {
            screen.m_274333_();
            screen.m_6575_(this, window.m_85445_(), window.m_85446_());
        }
    }

    public Window m_91268_() { // getWindow
        return window;
    }

    @Nullable
    public ClientPacketListener m_91403_() { // getConnection
        return this.f_91074_ == null ? null : this.f_91074_.f_108617_;
    }

    public EntityModelSet m_167973_() { // getEntityModels
        return entityModels;
    }

    public BlockRenderDispatcher m_91289_() { // getBlockRenderer
        return blockRenderer;
    }

    public BlockEntityRenderDispatcher m_167982_() { // getBlockEntityRenderDispatcher
        return blockEntityRenderDispatcher;
    }

    public EntityRenderDispatcher m_91290_() { // getEntityRenderDispatcher
        return entityRenderDispatcher;
    }

    public LanguageManager m_91102_() { // getLanguageManager
        return languageManager;
    }

    @Nullable
    public LevelStorageSource m_91392_() { // getLevelSource
        return levelSource;
    }

    public WorldOpenFlows m_231466_() { // createWorldOpenFlows
        return new WorldOpenFlows(this);
    }

    public boolean m_91402_() { // isDemo
        return demo;
    }

    /**
     * This stub always returns true. Minecraft returns false under a multiplayer ban, among other
     * checks.
     */
    public boolean m_91400_() { // allowsMultiplayer
        return true;
    }

    @Nullable
    public BanDetails m_239210_() { // multiplayerBan
        return null;
    }

    public void m_91372_(boolean connected) { // setConnectedToRealms
        this.connectedToRealms = connected;
    }

    public boolean m_91390_() { // isRunning
        return running;
    }

    public void m_91395_() { // stop
        this.running = false;
    }
}
