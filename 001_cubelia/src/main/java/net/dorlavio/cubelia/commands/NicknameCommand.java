/*
 * Builds the "nickname" command tree and four handlers that set or clear a per-player name in
 * NicknameData. Self forms act on the source's own player, and forms with a player argument act on
 * that target behind a source check with the value 2. Each handler resolves the player, writes or
 * removes the entry keyed by m_20148_(), calls NicknameEvents.updatePlayer and sends a message,
 * returning 1. If the player can't be resolved, it returns 0 and changes nothing.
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

public class NicknameCommand{

    /**
     * Brigadier merges sibling literals with the same name, so "set" gets both a "name" child and
     * a "player" child, and "remove" runs alone or takes a player. Because "name" uses
     * StringArgumentType.word(), a nickname is one token with no spaces.
     */
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(
                Commands.m_82127_("nickname")

                        .then(Commands.m_82127_("set")
                                .then(Commands.m_82129_("name", StringArgumentType.word())
                                        .executes(ctx -> setSelf(ctx))))

                        .then(Commands.m_82127_("remove")
                                .executes(ctx -> removeSelf(ctx)))

                        .then(Commands.m_82127_("set")
                                .then(Commands.m_82129_("player", EntityArgument.m_91466_())
                                        .then(Commands.m_82129_("name", StringArgumentType.word())
                                                .requires(src -> src.m_6761_(2))
                                                .executes(ctx -> setOther(ctx)))))

                        .then(Commands.m_82127_("remove")
                                .then(Commands.m_82129_("player", EntityArgument.m_91466_())
                                        .requires(src -> src.m_6761_(2))
                                        .executes(ctx -> removeOther(ctx))))
        );
    }

    private static int setSelf(CommandContext<CommandSourceStack> ctx) {
        ServerPlayer player;
        // Any exception while getting the player from the source ends the command with 0 and no
        // change.
        try {
            player = ctx.getSource().m_81375_();
        } catch (Exception e) {
            return 0;
        }

        String name = StringArgumentType.getString(ctx, "name");
        NicknameData data = NicknameData.get(player.m_284548_());
        // The entry is stored before updatePlayer runs, so the update happens with the new
        // nickname already in place.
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
        data.remove(player.m_20148_());
        NicknameEvents.updatePlayer(player);

        player.m_213846_(Component.m_237113_("Nickname removed"));
        return 1;
    }

    private static int setOther(CommandContext<CommandSourceStack> ctx) {
        ServerPlayer target;
        try {
            // Only a CommandSyntaxException from resolving "player" is caught and turned into 0,
            // and the store is looked up from the target, not the sender.
            target = EntityArgument.m_91474_(ctx, "player");
        } catch (CommandSyntaxException e) {
            return 0;
        }

        String name = StringArgumentType.getString(ctx, "name");
        NicknameData data = NicknameData.get(target.m_284548_());
        data.set(target.m_20148_(), name);

        NicknameEvents.updatePlayer(target);


        // The confirmation goes to the command source, not the target, and names the target by its
        // m_7755_() text.
        ctx.getSource().m_243053_(
                Component.m_237113_("Set nickname for " + target.m_7755_().getString()));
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
        data.remove(target.m_20148_());
        NicknameEvents.updatePlayer(target);

        ctx.getSource().m_243053_(
                Component.m_237113_("Removed nickname for " + target.m_7755_().getString()));
        return 1;
    }
}
