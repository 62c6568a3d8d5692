/*
 * Registers an operator command for setting and clearing player nicknames, and carries out each
 * branch. Each handler resolves a player, either the caller or a named target, and validates the
 * name where one is given. It then reads or writes the NicknameData held by that player's level
 * and calls NicknameEvents.updatePlayer for that player. Handlers return 1 on success and 0 on any
 * failure, as Brigadier result counts.
 */
package net.dorlavio.cubelia.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.dorlavio.cubelia.entities.player.NicknameData;
import net.dorlavio.cubelia.entities.player.NicknameEvents;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class NicknameCommand {

    /**
     * These length bounds apply to the trimmed name and both ends are inclusive, so names of 3 and
     * of 16 characters pass.
     */
    private static final int MIN_LENGTH = 3;
    private static final int MAX_LENGTH = 16;

    @SubscribeEvent
    public static void register(RegisterCommandsEvent event) {
        CommandDispatcher<CommandSourceStack> d = event.getDispatcher();
        // The tree yields four forms: nickname self set <name>, nickname self remove, nickname set
        // <player> <name> and nickname remove <player>. The level 2 permission check sits on the
        // root node, so every branch inherits it. The name argument is greedy: it takes the rest
        // of the input, spaces included, so it must come last.
        d.register(
                Commands.m_82127_("nickname")
                        .requires(src -> src.m_6761_(2))
                        .then(
                                Commands.m_82127_("self")
                                        .then(
                                                Commands.m_82127_("set")
                                                        .then(
                                                                Commands.m_82129_("name", StringArgumentType.greedyString())
                                                                        .executes(ctx -> setSelf(ctx))
                                                        )
                                        )
                                        .then(
                                                Commands.m_82127_("remove")
                                                        .executes(ctx -> removeSelf(ctx))
                                        )
                        )
                        .then(
                                Commands.m_82127_("set")
                                        .then(
                                                Commands.m_82129_("player", EntityArgument.m_91466_())
                                                        .then(
                                                                Commands.m_82129_("name", StringArgumentType.greedyString())
                                                                        .executes(ctx -> setOther(ctx))
                                                        )
                                        )
                        )
                        .then(
                                Commands.m_82127_("remove")
                                        .then(
                                                Commands.m_82129_("player", EntityArgument.m_91466_())
                                                        .executes(ctx -> removeOther(ctx))
                                        )
                        )
        );
    }

    /**
     * Trims only a local copy before checking, so the caller's string is unchanged. The pattern
     * needs one or more words of letters, digits, underscore, apostrophe or dash, separated by
     * exactly one space. "Dark Knight" (11 chars) passes, "Dark  Knight" fails on the double
     * space, and "ab" fails on length.
     */
    private static boolean isValidNickname(String name) {
        name = name.trim();
        if (name.length() < MIN_LENGTH) return false;
        if (name.length() > MAX_LENGTH) return false;

        // Allow:
        // - letters (A-Z, a-z)
        // - numbers
        // - dashes, underscores, apostrophes
        // - single spaces between words
        return name.matches(
                "[A-Za-z0-9_'-]+(?: [A-Za-z0-9_'-]+)*"
        );
    }

    private static int setSelf(CommandContext<CommandSourceStack> ctx) {
        ServerPlayer player;
        // If the source cannot supply a player, the exception is caught and the command returns 0
        // without sending any message.
        try {
            player = ctx.getSource().m_81375_();
        } catch (Exception e) {
            return 0;
        }

        String name = StringArgumentType.getString(ctx, "name");
        if (!isValidNickname(name)) {
            player.m_213846_(Component.m_237113_("Nickname must be 3-16 characters and contain only letters, space, numbers, - and _"));
            return 0;
        }

        NicknameData data = NicknameData.get(player.m_284548_());

        // Prevent duplicates
        if (data.nicknameExists(name, player.m_20148_())) {
            player.m_213846_(Component.m_237113_("That nickname is already taken."));
            return 0;
        }

        // The stored data is changed before updatePlayer runs for the player, and the confirmation
        // is sent only after both steps.
        data.set(player.m_20148_(), name);
        NicknameEvents.updatePlayer(player);
        player.m_213846_(Component.m_237113_("Nickname set to " + name));
        return 1;
    }

    private static int removeSelf(CommandContext<CommandSourceStack> ctx) {
        ServerPlayer player;
        try {
            player = ctx.getSource().m_81375_();
        } catch (Exception e) {
            return 0;
        }

        NicknameData data = NicknameData.get(player.m_284548_());
        // No check is made for an existing nickname first, so the confirmation is sent whenever a
        // player was resolved.
        data.remove(player.m_20148_());
        NicknameEvents.updatePlayer(player);
        player.m_213846_(Component.m_237113_("Nickname removed"));
        return 1;
    }

    private static int setOther(CommandContext<CommandSourceStack> ctx) {
        ServerPlayer target;
        try {
            // Resolves exactly one player from the argument. A syntax failure ends the command
            // with 0 and no message.
            target = EntityArgument.m_91474_(ctx, "player");
        } catch (CommandSyntaxException e) {
            return 0;
        }

        String name = StringArgumentType.getString(ctx, "name");
        if (!isValidNickname(name)) {
            // Unlike the self branches, errors and confirmations here go to the command source
            // rather than to the target player.
            ctx.getSource().m_81352_(Component.m_237113_("Nickname must be 3-16 characters and contain only letters, space, numbers, - and _"));
            return 0;
        }

        // The data is taken from the target's level, not the caller's.
        NicknameData data = NicknameData.get(target.m_284548_());

        // Prevent duplicates
        if (data.nicknameExists(name, target.m_20148_())) {
            ctx.getSource().m_81352_(Component.m_237113_("That nickname is already taken."));
            return 0;
        }

        data.set(target.m_20148_(), name);
        NicknameEvents.updatePlayer(target);
        // The confirmation identifies the target but does not repeat the new nickname.
        ctx.getSource().m_243053_(Component.m_237113_("Set nickname for " + target.m_7755_().getString()));
        return 1;
    }

    private static int removeOther(CommandContext<CommandSourceStack> ctx) {
        ServerPlayer target;
        try {
            target = EntityArgument.m_91474_(ctx, "player");
        } catch (CommandSyntaxException e) {
            return 0;
        }

        NicknameData data = NicknameData.get(target.m_284548_());
        // As in removeSelf, removal is unconditional and always reports success.
        data.remove(target.m_20148_());
        NicknameEvents.updatePlayer(target);
        ctx.getSource().m_243053_(Component.m_237113_("Removed nickname for " + target.m_7755_().getString()));
        return 1;
    }
}
