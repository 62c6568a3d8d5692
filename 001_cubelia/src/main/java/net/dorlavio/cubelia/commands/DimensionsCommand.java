/*
 * Registers the /dimensions command, gated by m_6761_(2), with three subcommands. setSpawn stores
 * the running player's position as their respawn point in the dimension they are in. setWorldSpawn
 * hands the player's dimension id and block position to WorldSpawnManager. tp moves the player to
 * the same block coordinates in another level picked by id, with suggestions built from the
 * server's levels. Each handler returns 1 on success and 0 on failure as the Brigadier result.
 */
package net.dorlavio.cubelia.commands;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.SuggestionProvider;
import com.mojang.brigadier.suggestion.Suggestions;

import net.dorlavio.cubelia.world.dimension.spawn.WorldSpawnManager;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.ResourceLocationArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class DimensionsCommand {

    @SubscribeEvent
    public static void register(RegisterCommandsEvent event) {
        event.getDispatcher().register(
            Commands.m_82127_("dimensions")
                .requires(src -> src.m_6761_(2)) // тільки адміни
                .then(
                    Commands.m_82127_("setSpawn")
                        .executes(ctx -> setSpawn(ctx.getSource()))
                )
                .then(
                    Commands.m_82127_("setWorldSpawn")
                        .executes(ctx -> setWorldSpawn(ctx.getSource()))
                )
                .then(
                    Commands.m_82127_("tp")
                        .then(
                            Commands.m_82129_("dimension", ResourceLocationArgument.m_106984_())
                                    .suggests(DIMENSION_SUGGESTIONS)
                                    .executes(ctx -> tp(
                                        ctx.getSource(),
                                        ResourceLocationArgument.m_107011_(ctx, "dimension")
                                    ))
                            )
                )
        );
    }

    /**
     * Offers the id of every level key from the server as a namespace:path string, for example
     * "minecraft:overworld".
     */
    public static final SuggestionProvider<CommandSourceStack> DIMENSION_SUGGESTIONS =
            (ctx, builder) -> {

                MinecraftServer server =
                        ctx.getSource().m_81377_();

                // Without a server there are no levels to list, so the completion is empty rather
                // than failing.
                if (server == null) {
                    return Suggestions.empty();
                }

                for (ResourceKey<Level> dimKey : server.m_129784_()) {
                    builder.suggest(dimKey.m_135782_().toString());
                }

                return builder.buildFuture();
            };
    private static int setSpawn(CommandSourceStack source) throws CommandSyntaxException {
        // m_81375_ can throw CommandSyntaxException for a source that is not a player; Brigadier
        // reports that to the sender, and the handler stops there.
        ServerPlayer player = source.m_81375_();
        // The player's own level key is passed, so the spawn is tied to the dimension where the
        // command was run.
        player.m_9158_(
                player.m_9236_().m_46472_(),
                player.m_20183_(),
                player.m_146908_(),
                true, false
        );
        source.m_288197_(() -> Component.m_237113_("Spawn set in this dimension"), true);
        return 1;
    }

    private static int setWorldSpawn(CommandSourceStack source) throws CommandSyntaxException {
        ServerPlayer player = source.m_81375_();
        // The dimension id and block position are stored together, so the message below names the
        // dimension that was recorded.
        ResourceLocation dim = player.m_9236_().m_46472_().m_135782_();
        BlockPos pos = player.m_20183_();
        WorldSpawnManager.setSpawn(dim, pos);
        source.m_288197_(() -> Component.m_237113_("Main spawn set to " + dim), true);
        return 1;
    }

    private static int tp(CommandSourceStack source, ResourceLocation dimLoc) throws CommandSyntaxException {
        ServerPlayer player = source.m_81375_();
        // Builds a level key from the typed id; the id is not checked against the suggestions, so
        // any id can reach this point.
        ResourceKey<Level> targetDim = ResourceKey.m_135785_(Registries.f_256858_, dimLoc);
        ServerLevel targetLevel = player.m_20194_().m_129880_(targetDim);
        // Unknown ids and levels the server has not loaded both end here, with an error message
        // and result 0.
        if (targetLevel == null) {
            source.m_81352_(Component.m_237113_("Dimension not found or not loaded"));
            return 0;
        }

        // Only whole block coordinates are carried over, so a player at x 12.7 arrives at x 12 in
        // the target level.
        BlockPos pos = player.m_20183_();
        player.m_8999_(targetLevel, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(),
                player.m_146908_(), player.m_146909_());
        source.m_288197_(() -> Component.m_237113_("Teleported to " + dimLoc), true);
        return 1;
    }
}
