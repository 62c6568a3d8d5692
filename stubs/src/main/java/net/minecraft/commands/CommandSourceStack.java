// Stand-in for Minecraft's CommandSourceStack: who runs a command, where, with what permission; keeps its feedback.
package net.minecraft.commands;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;
import javax.annotation.Nullable;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class CommandSourceStack {
    public static final SimpleCommandExceptionType f_81287_ = // ERROR_NOT_PLAYER
            new SimpleCommandExceptionType(Component.m_264568_("permissions.requires.player", "A player is required to run this command here"));
    public static final SimpleCommandExceptionType f_81288_ = // ERROR_NOT_ENTITY
            new SimpleCommandExceptionType(Component.m_264568_("permissions.requires.entity", "An entity is required to run this command here"));

    private final CommandSource source;
    private final Vec3 worldPosition;
    private final Vec2 rotation;
    private final ServerLevel level;
    private final int permissionLevel;
    private final String textName;
    private final Component displayName;
    private final MinecraftServer server;
    @Nullable
    private final Entity entity;
    private final List<Component> messages;
    private final List<Component> failures;

    public CommandSourceStack(CommandSource source, Vec3 worldPosition, Vec2 rotation, ServerLevel level, int permissionLevel,
            String textName, Component displayName, MinecraftServer server, @Nullable Entity entity) {
        this(source, worldPosition, rotation, level, permissionLevel, textName, displayName, server, entity, new ArrayList<>(), new ArrayList<>());
    }

    // A source for an entity (a player when it is a ServerPlayer), or for the server console when entity is null.
    public CommandSourceStack(MinecraftServer server, ServerLevel level, @Nullable Entity entity, Vec3 worldPosition, int permissionLevel) {
        this(CommandSource.f_80164_, worldPosition, Vec2.f_82462_, level, permissionLevel,
                entity == null ? "Server" : entity.m_7755_().getString(),
                entity == null ? Component.m_237113_("Server") : entity.m_5446_(), server, entity);
    }

    private CommandSourceStack(CommandSource source, Vec3 worldPosition, Vec2 rotation, ServerLevel level, int permissionLevel,
            String textName, Component displayName, MinecraftServer server, @Nullable Entity entity,
            List<Component> messages, List<Component> failures) {
        this.source = source;
        this.worldPosition = worldPosition;
        this.rotation = rotation;
        this.level = level;
        this.permissionLevel = permissionLevel;
        this.textName = textName;
        this.displayName = displayName;
        this.server = server;
        this.entity = entity;
        this.messages = messages;
        this.failures = failures;
    }

    // withPermission
    public CommandSourceStack m_81325_(int permissionLevel) {
        return permissionLevel == this.permissionLevel ? this : new CommandSourceStack(this.source, this.worldPosition, this.rotation,
                this.level, permissionLevel, this.textName, this.displayName, this.server, this.entity, this.messages, this.failures);
    }

    // Every feedback message sent to this source (successes, system messages and failures), in order.
    public List<Component> getMessages() {
        return Collections.unmodifiableList(this.messages);
    }

    // The failure messages sent to this source, in order.
    public List<Component> getFailures() {
        return Collections.unmodifiableList(this.failures);
    }

    // hasPermission
    public boolean m_6761_(int level) {
        return this.permissionLevel >= level;
    }

    // getPosition
    public Vec3 m_81371_() {
        return this.worldPosition;
    }

    // getRotation
    public Vec2 m_81376_() {
        return this.rotation;
    }

    // getLevel
    public ServerLevel m_81372_() {
        return this.level;
    }

    // getEntity
    @Nullable
    public Entity m_81373_() {
        return this.entity;
    }

    // getEntityOrException
    public Entity m_81374_() throws CommandSyntaxException {
        if (this.entity == null) {
            throw f_81288_.create();
        }
        return this.entity;
    }

    // getPlayerOrException
    public ServerPlayer m_81375_() throws CommandSyntaxException {
        if (this.entity instanceof ServerPlayer player) {
            return player;
        }
        throw f_81287_.create();
    }

    // getPlayer
    @Nullable
    public ServerPlayer m_230896_() {
        return this.entity instanceof ServerPlayer player ? player : null;
    }

    // isPlayer
    public boolean m_230897_() {
        return this.entity instanceof ServerPlayer;
    }

    // getTextName
    public String m_81368_() {
        return this.textName;
    }

    // getDisplayName
    public Component m_81357_() {
        return this.displayName;
    }

    // getServer
    public MinecraftServer m_81377_() {
        return this.server;
    }

    // sendSuccess
    public void m_288197_(Supplier<Component> message, boolean allowLogging) {
        // The allowLogging flag is ignored here and the message is always delivered; Minecraft
        // skips silent sources and, when allowLogging is true, also tells server operators.
        this.deliver(message.get());
    }

    // sendSystemMessage
    public void m_243053_(Component message) {
        this.deliver(message);
    }

    // sendFailure
    public void m_81352_(Component message) {
        // The failure is always recorded and delivered here; Minecraft's sendFailure first checks
        // whether the source is silent or accepts failures.
        Component styled = Component.m_237119_().m_7220_(message).m_130940_(ChatFormatting.RED);
        this.failures.add(styled);
        this.deliver(styled);
    }

    private void deliver(Component message) {
        this.messages.add(message);
        if (this.entity instanceof ServerPlayer player) {
            player.m_213846_(message);
        } else {
            this.source.m_213846_(message);
        }
    }
}
