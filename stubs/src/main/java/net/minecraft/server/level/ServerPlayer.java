// Stand-in for Minecraft's ServerPlayer: server, connection, game mode, respawn point, messages and packets sent.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.OptionalInt;

import javax.annotation.Nullable;

import com.mojang.authlib.GameProfile;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class ServerPlayer extends Player {
    public final MinecraftServer f_8924_; // server
    public final ServerPlayerGameMode f_8941_; // gameMode
    @Nullable
    public ServerGamePacketListenerImpl f_8906_; // connection
    private ResourceKey<Level> respawnDimension = Level.f_46428_;
    @Nullable
    private BlockPos respawnPosition;
    private float respawnAngle;
    private boolean respawnForced;
    private int permissionLevel;
    private final List<Component> messages = new ArrayList<>();
    private final List<Object> packets = new ArrayList<>();
    private int containerCounter;

    public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile gameProfile) {
        super(level, level.m_220360_(), 0.0F, gameProfile);
        this.f_8924_ = server;
        this.f_8941_ = new ServerPlayerGameMode(this);
        this.f_8906_ = new ServerGamePacketListenerImpl(server, null, this);
    }

    // serverLevel()
    public ServerLevel m_284548_() {
        return (ServerLevel) this.m_9236_();
    }

    @Override
    public MinecraftServer m_20194_() {
        return this.f_8924_;
    }

    // --- messages and packets ---

    @Override
    public void m_213846_(Component message) {
        this.messages.add(message);
    }

    // sendSystemMessage(message, overlay)
    public void m_240418_(Component message, boolean overlay) {
        // The overlay flag is ignored in this stub; Minecraft shows overlay messages above the
        // hotbar rather than in chat.
        this.messages.add(message);
    }

    // Stand-in: every chat or system message this player was sent, oldest first.
    public List<Component> getMessages() {
        return this.messages;
    }

    // Stand-in: records a packet or network message sent to this player.
    public void sendPacket(Object packet) {
        this.packets.add(packet);
    }

    // Stand-in: every packet or network message this player was sent, oldest first.
    public List<Object> getPackets() {
        return this.packets;
    }

    // --- permissions and game mode ---

    @Override
    public boolean m_20310_(int level) {
        return this.permissionLevel >= level;
    }

    // Stand-in hook for the host: the operator level of this player (0 to 4).
    public void setPermissionLevel(int permissionLevel) {
        this.permissionLevel = permissionLevel;
    }

    public int getPermissionLevel() {
        return this.permissionLevel;
    }

    @Override
    public boolean m_5833_() {
        return this.f_8941_.isSpectator();
    }

    // openMenu(provider): builds the provider's menu for this player and makes it the open container
    @Override
    public OptionalInt m_5893_(@Nullable MenuProvider provider) {
        super.m_5893_(provider);
        if (provider == null) {
            return OptionalInt.empty();
        }
        if (this.f_36096_ != null) {
            this.m_6915_();
        }
        this.containerCounter = this.containerCounter % 100 + 1;
        AbstractContainerMenu menu = provider.m_7208_(this.containerCounter, this.m_150109_(), this);
        if (menu == null) {
            return OptionalInt.empty();
        }
        // No open-screen packet reaches the client here, unlike Minecraft, which sends one once
        // the menu is built.
        this.f_36096_ = menu;
        return OptionalInt.of(this.containerCounter);
    }

    // --- respawn point ---

    // getRespawnPosition()
    @Nullable
    public BlockPos m_8961_() {
        return this.respawnPosition;
    }

    // getRespawnDimension()
    public ResourceKey<Level> m_8963_() {
        return this.respawnDimension;
    }

    // getRespawnAngle()
    public float m_8962_() {
        return this.respawnAngle;
    }

    // isRespawnForced()
    public boolean m_8964_() {
        return this.respawnForced;
    }

    // setRespawnPosition(dimension, pos, angle, forced, sendMessage)
    public void m_9158_(ResourceKey<Level> dimension, @Nullable BlockPos pos, float angle, boolean forced,
                        boolean sendMessage) {
        // sendMessage is ignored in this stub; Minecraft sends the player a set-spawn message when
        // it is true and the point changes.
        if (pos != null) {
            this.respawnDimension = dimension;
            this.respawnPosition = pos;
            this.respawnAngle = angle;
            this.respawnForced = forced;
        } else {
            this.respawnDimension = Level.f_46428_;
            this.respawnPosition = null;
            this.respawnAngle = 0.0F;
            this.respawnForced = false;
        }
    }

    // restoreFrom(old, keepEverything): what a respawned player takes over from the one it replaces; Forge posts Clone
    public void m_9015_(ServerPlayer old, boolean keepEverything) {
        if (keepEverything) {
            this.m_150109_().m_36006_(old.m_150109_());
            this.m_21153_(old.m_21223_());
        }
        this.m_9158_(old.respawnDimension, old.respawnPosition, old.respawnAngle, old.respawnForced, false);
        this.permissionLevel = old.permissionLevel;
        this.f_8906_ = old.f_8906_;
        this.m_150110_().f_35937_ = old.m_150110_().f_35937_;
        this.m_150110_().f_35936_ = old.m_150110_().f_35936_;
        this.m_150110_().f_35935_ = old.m_150110_().f_35935_;
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(this, old, !keepEverything));
    }

    // --- teleport ---

    @Override
    public void m_6021_(double x, double y, double z) {
        this.m_8999_(this.m_284548_(), x, y, z, this.m_146908_(), this.m_146909_());
    }

    // teleportTo(level, x, y, z, yRot, xRot): moving to another level posts PlayerChangedDimensionEvent
    public void m_8999_(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
        Level from = this.m_9236_();
        this.m_7678_(x, y, z, yRot, xRot);
        if (level != from) {
            this.setLevel(level);
            level.m_7967_(this);
            if (from != null) {
                MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(this, from.m_46472_(), level.m_46472_()));
            }
        }
    }
}
