/*
 * Builds and registers, when the command-registration event fires, one command tree under "events
 * dimensions" for restricted dimensions, dimension groups, time modes, per-player timers and a
 * timer item. Each executes lambda reads its arguments by the exact names declared on its nodes,
 * then calls ConfigManager, TimeManager or the player's DimensionCapability.PLAYER_DATA
 * capability, then replies to the source. The state is shared: config changes go through
 * ConfigManager, and GROUP_SUGGESTIONS reads the group map at suggestion time, so groups created
 * by one command are offered to the next. Per-player timers are keyed by strings from
 * DimensionKeyUtil, and the display helpers format those stored values as minutes and seconds.
 */
package net.dorlavio.cubelia.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.SuggestionProvider;
import com.mojang.brigadier.suggestion.Suggestions;

import net.dorlavio.cubelia.registry.item.CubeliaItems;
import net.dorlavio.cubelia.world.dimension.restriction.config.ConfigManager;
import net.dorlavio.cubelia.world.dimension.restriction.config.DimensionConfig;
import net.dorlavio.cubelia.world.dimension.restriction.utils.DimensionCapability;
import net.dorlavio.cubelia.world.dimension.restriction.utils.DimensionKeyUtil;
import net.dorlavio.cubelia.world.dimension.restriction.utils.TimeManager;
import net.dorlavio.cubelia.world.dimension.restriction.utils.TimeMode;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.ResourceLocationArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventsDimensionsCommand {
    /**
     * Chooses how modifyPlayerTime combines the stored seconds with the typed amount. ADD and
     * REMOVE are reached only from nodes whose minutes argument has a floor of 1. SET is reached
     * from a node whose floor is 0, so a timer can be set to zero.
     */
    private enum Operation { ADD, REMOVE, SET }
    /**
     * Runs each time a client asks for completions, so a group created a moment ago is offered at
     * once, with no need to register again. It offers every key of the config's dimension group
     * map. Suggestions only help the typist: the argument types still accept any word or string,
     * so each command that needs an existing group must check for one itself.
     */
    public static final SuggestionProvider<CommandSourceStack> GROUP_SUGGESTIONS = (ctx, builder) -> {
        DimensionConfig config = ConfigManager.getConfig();
        // Either a missing config or a missing group map ends in an empty suggestion list rather
        // than an exception, so tab-completion keeps working before a config exists.
        if (config != null && config.getDimensionGroups() != null) {
            for (String groupName : config.getDimensionGroups().keySet()) {
                builder.suggest(groupName);
            }
            return builder.buildFuture();
        }
        return Suggestions.empty();
    };

    @SubscribeEvent
    public static void register(RegisterCommandsEvent event) {
        // Every node below is attached to this single dispatcher in one register call. Branches
        // are siblings under "dimensions", so their order in the chain does not change how a
        // command parses.
        CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();

        // Tree layout: "events dimensions" splits into restriction, item, player and timeLeft. The
        // restriction, item and player branches each carry the same requires predicate on the
        // source with the value 2, and timeLeft puts it only on its player argument. Success paths
        // return 1. Only the group setAllowedTime check returns 0.
        dispatcher.register(
                Commands.m_82127_("events")
                        .then(
                                Commands.m_82127_("dimensions")
                                        .then(Commands.m_82127_("restriction")
                                                .requires(source -> source.m_6761_(2))

                                                .then(
                                                        Commands.m_82127_("timeMode")
                                                                .then(
                                                                        Commands.m_82127_("set")
                                                                                .then(
                                                                                        Commands.m_82129_(
                                                                                                        "target",
                                                                                                        StringArgumentType.string()
                                                                                                )
                                                                                                .suggests(GROUP_SUGGESTIONS)
                                                                                                .then(
                                                                                                        Commands.m_82129_(
                                                                                                                        "mode",
                                                                                                                        StringArgumentType.word()
                                                                                                                )
                                                                                                                .suggests((ctx, builder) -> {
                                                                                                                    // Only these two names are proposed, but acceptance
                                                                                                                    // is decided later by TimeMode.valueOf after
                                                                                                                    // upper-casing, not by this list. The mode node is a
                                                                                                                    // word() argument, so the typed value cannot hold
                                                                                                                    // spaces.
                                                                                                                    builder.suggest("IN_DIMENSION");
                                                                                                                    builder.suggest("ON_ENTER");
                                                                                                                    return builder.buildFuture();
                                                                                                                })
                                                                                                                .executes(ctx -> {
                                                                                                                    // The target is a string() argument, so a quoted
                                                                                                                    // group name with spaces is accepted, while mode is
                                                                                                                    // a single word. Both are read back by the names
                                                                                                                    // given to their nodes, and a mismatch in those
                                                                                                                    // names would fail at run time, not when the code
                                                                                                                    // compiles.
                                                                                                                    String target = StringArgumentType.getString(ctx, "target");
                                                                                                                    String modeStr = StringArgumentType.getString(ctx, "mode");

                                                                                                                    // Upper-casing lets "in_dimension" or "On_Enter"
                                                                                                                    // match the enum constants. A word that matches no
                                                                                                                    // constant makes valueOf throw
                                                                                                                    // IllegalArgumentException, so the lines after it
                                                                                                                    // never run and no mode is stored.
                                                                                                                    TimeMode mode = TimeMode.valueOf(modeStr.toUpperCase());
                                                                                                                    String key = timeModeKey(target);

                                                                                                                    // Runs only after the mode parsed and the key was
                                                                                                                    // derived, so a rejected mode leaves the config
                                                                                                                    // unchanged. For example, "set caves ON_ENTER", with
                                                                                                                    // a group named caves, stores ON_ENTER under the
                                                                                                                    // group key for caves rather than under the plain
                                                                                                                    // word "caves".
                                                                                                                    ConfigManager.setTimeMode(
                                                                                                                            key,
                                                                                                                            mode
                                                                                                                    );
                                                                                                                    // The reply echoes the target as typed and the enum
                                                                                                                    // name, not the derived key. A group and its key
                                                                                                                    // therefore look the same in chat.
                                                                                                                    msg(
                                                                                                                            ctx,
                                                                                                                            "Set mode for " +
                                                                                                                                    target +
                                                                                                                                    " to " +
                                                                                                                                    mode
                                                                                                                    );
                                                                                                                    return 1;
                                                                                                                })
                                                                                                )
                                                                                )
                                                                )
                                                                .then(
                                                                        Commands.m_82127_("get")
                                                                                .then(
                                                                                        Commands.m_82129_(
                                                                                                        "target",
                                                                                                        StringArgumentType.string()
                                                                                                )
                                                                                                .suggests(GROUP_SUGGESTIONS)
                                                                                                .executes(ctx -> {
                                                                                                    // The target is read with
                                                                                                    // StringArgumentType.string() here, not word(), so
                                                                                                    // it may be quoted. getTimeMode maps a group name to
                                                                                                    // its group key, the same way "set" does.
                                                                                                    getTimeMode(ctx);
                                                                                                    // The value that getTimeMode returns is discarded,
                                                                                                    // and the node always reports 1 itself.
                                                                                                    return 1;
                                                                                                })
                                                                                )
                                                                )
                                                )
                                                .then(
                                                        Commands.m_82127_("debug")
                                                                .executes(ctx -> {
                                                                    // The bare "debug" form inspects the player who ran
                                                                    // the command, taken from the source. The form with
                                                                    // a player argument below inspects another player
                                                                    // through the same debugPlayer output.
                                                                    ServerPlayer player = ctx
                                                                            .getSource()
                                                                            .m_81375_();
                                                                    debugPlayer(ctx, player);
                                                                    return 1;
                                                                })
                                                                .then(
                                                                        Commands.m_82129_(
                                                                                        "player",
                                                                                        EntityArgument.m_91466_()
                                                                                )
                                                                                .executes(ctx -> {
                                                                                    // The player selector is resolved by EntityArgument
                                                                                    // into exactly one ServerPlayer. The result then
                                                                                    // goes to the same debugPlayer call as the bare
                                                                                    // form, so both print identical layouts.
                                                                                    ServerPlayer target = EntityArgument.m_91474_(
                                                                                            ctx,
                                                                                            "player"
                                                                                    );
                                                                                    debugPlayer(ctx, target);
                                                                                    return 1;
                                                                                })
                                                                )
                                                )

                                                // ======================== STATUS ========================
                                                .then(
                                                        Commands.m_82127_("status")
                                                                .executes(ctx -> {
                                                                    // Status reads through ConfigManager.isEnabled,
                                                                    // while the set branches below write the config's
                                                                    // enabled field and then save. The reply passes true
                                                                    // as its flag, as msg does.
                                                                    boolean enabled = ConfigManager.isEnabled();
                                                                    ctx
                                                                            .getSource()
                                                                            .m_288197_(
                                                                                    () ->
                                                                                            Component.m_237113_(
                                                                                                    "Dimension restrictions are " +
                                                                                                            (enabled ? "ENABLED" : "DISABLED")
                                                                                            ),
                                                                                    true
                                                                            );
                                                                    return 1;
                                                                })

                                                                // ======================== SET ENABLED ========================
                                                                .then(
                                                                        Commands.m_82127_("set")
                                                                                .then(
                                                                                        Commands.m_82127_("enabled")
                                                                                                .executes(ctx -> {
                                                                                                    DimensionConfig config = ConfigManager.getConfig();
                                                                                                    // The shared config object is changed in place
                                                                                                    // before saveConfig runs, so the save writes the new
                                                                                                    // value. Saving first would persist the old state
                                                                                                    // while memory held the new one.
                                                                                                    config.enabled = true;
                                                                                                    ConfigManager.saveConfig();
                                                                                                    ctx
                                                                                                            .getSource()
                                                                                                            .m_288197_(
                                                                                                                    () ->
                                                                                                                            Component.m_237113_(
                                                                                                                                    "Dimension restrictions ENABLED"
                                                                                                                            ),
                                                                                                                    true
                                                                                                            );
                                                                                                    return 1;
                                                                                                })
                                                                                )
                                                                                .then(
                                                                                        Commands.m_82127_("disabled")
                                                                                                .executes(ctx -> {
                                                                                                    DimensionConfig config = ConfigManager.getConfig();
                                                                                                    // Mirror of the enabled branch: the field is written
                                                                                                    // first and then saved, and the only difference is
                                                                                                    // the value and the reply text.
                                                                                                    config.enabled = false;
                                                                                                    ConfigManager.saveConfig();
                                                                                                    ctx
                                                                                                            .getSource()
                                                                                                            .m_288197_(
                                                                                                                    () ->
                                                                                                                            Component.m_237113_(
                                                                                                                                    "Dimension restrictions DISABLED"
                                                                                                                            ),
                                                                                                                    true
                                                                                                            );
                                                                                                    return 1;
                                                                                                })
                                                                                )
                                                                )
                                                )

                                                // ======================== ADD ========================
                                                .then(
                                                        Commands.m_82127_("add")
                                                                .then(
                                                                        Commands.m_82129_(
                                                                                        "dimension",
                                                                                        ResourceLocationArgument.m_106984_()
                                                                                )
                                                                                .suggests(
                                                                                        DimensionsCommand.DIMENSION_SUGGESTIONS
                                                                                )
                                                                                .executes(ctx -> {
                                                                                    // Any resource location is accepted, and
                                                                                    // DIMENSION_SUGGESTIONS only proposes values. A new
                                                                                    // restriction starts with ConfigManager's default
                                                                                    // allowance in minutes, and it can be changed later
                                                                                    // with the top-level setAllowedTime.
                                                                                    ResourceLocation dim = ResourceLocationArgument.m_107011_(
                                                                                            ctx,
                                                                                            "dimension"
                                                                                    );
                                                                                    // The allowance is fetched at the moment the command
                                                                                    // runs, so changing the default later does not alter
                                                                                    // dimensions that were already added.
                                                                                    ConfigManager.addRestrictedDimension(
                                                                                            dim,
                                                                                            ConfigManager.getDefaultAllowedTimeMinutes()
                                                                                    );
                                                                                    msg(
                                                                                            ctx,
                                                                                            "Added restricted dimension " +
                                                                                                    dim
                                                                                    );
                                                                                    return 1;
                                                                                })
                                                                )
                                                )

                                                // ======================== REMOVE ========================
                                                .then(
                                                        Commands.m_82127_("remove")
                                                                .then(
                                                                        Commands.m_82129_(
                                                                                        "dimension",
                                                                                        ResourceLocationArgument.m_106984_()
                                                                                )
                                                                                .suggests(
                                                                                        DimensionsCommand.DIMENSION_SUGGESTIONS
                                                                                )
                                                                                .executes(ctx -> {
                                                                                    ResourceLocation dim = ResourceLocationArgument.m_107011_(
                                                                                            ctx,
                                                                                            "dimension"
                                                                                    );
                                                                                    // Only the dimension id is passed. What happens to
                                                                                    // groups or player timers that mention it is left to
                                                                                    // ConfigManager.
                                                                                    ConfigManager.removeRestrictedDimension(
                                                                                            dim
                                                                                    );
                                                                                    msg(
                                                                                            ctx,
                                                                                            "Removed restricted dimension " +
                                                                                                    dim
                                                                                    );
                                                                                    return 1;
                                                                                })
                                                                )
                                                )

                                                // ======================== GROUP ========================
                                                .then(
                                                        Commands.m_82127_("group")
                                                                .then(
                                                                        Commands.m_82127_("create")
                                                                                .then(
                                                                                        Commands.m_82129_(
                                                                                                        "name",
                                                                                                        StringArgumentType.word()
                                                                                                )
                                                                                                .executes(ctx -> {
                                                                                                    // The name is a word() argument, so groups created
                                                                                                    // here have no spaces. The timeMode branch still
                                                                                                    // accepts quoted strings for its target.
                                                                                                    String g =
                                                                                                            StringArgumentType.getString(
                                                                                                                    ctx,
                                                                                                                    "name"
                                                                                                            );
                                                                                                    ConfigManager.createGroup(
                                                                                                            g
                                                                                                    );
                                                                                                    msg(
                                                                                                            ctx,
                                                                                                            "Created group " +
                                                                                                                    g
                                                                                                    );
                                                                                                    return 1;
                                                                                                })
                                                                                )
                                                                )
                                                                .then(
                                                                        Commands.m_82127_("delete")
                                                                                .then(
                                                                                        Commands.m_82129_(
                                                                                                        "name",
                                                                                                        StringArgumentType.word()
                                                                                                )
                                                                                                .suggests(GROUP_SUGGESTIONS)
                                                                                                .executes(ctx -> {
                                                                                                    // Offered names come from GROUP_SUGGESTIONS, but any
                                                                                                    // word is passed on to deleteGroup as typed.
                                                                                                    String g =
                                                                                                            StringArgumentType.getString(
                                                                                                                    ctx,
                                                                                                                    "name"
                                                                                                            );
                                                                                                    ConfigManager.deleteGroup(
                                                                                                            g
                                                                                                    );
                                                                                                    msg(
                                                                                                            ctx,
                                                                                                            "Deleted group " +
                                                                                                                    g
                                                                                                    );
                                                                                                    return 1;
                                                                                                })
                                                                                )
                                                                )
                                                                .then(
                                                                        Commands.m_82127_("add")
                                                                                .then(
                                                                                        Commands.m_82129_(
                                                                                                        "dimension",
                                                                                                        ResourceLocationArgument.m_106984_()
                                                                                                )
                                                                                                .suggests(
                                                                                                        DimensionsCommand.DIMENSION_SUGGESTIONS
                                                                                                )
                                                                                                .then(
                                                                                                        Commands.m_82129_(
                                                                                                                        "group",
                                                                                                                        StringArgumentType.word()
                                                                                                                )
                                                                                                                .suggests(
                                                                                                                        GROUP_SUGGESTIONS
                                                                                                                )
                                                                                                                .executes(ctx -> {
                                                                                                                    // Argument order in chat is "group add <dimension>
                                                                                                                    // <group>", dimension first, and the same order
                                                                                                                    // holds for "group remove".
                                                                                                                    ResourceLocation dim = ResourceLocationArgument.m_107011_(
                                                                                                                            ctx,
                                                                                                                            "dimension"
                                                                                                                    );
                                                                                                                    String g =
                                                                                                                            StringArgumentType.getString(
                                                                                                                                    ctx,
                                                                                                                                    "group"
                                                                                                                            );
                                                                                                                    // The group name is passed as typed. Whether a
                                                                                                                    // missing group is created or rejected is up to
                                                                                                                    // ConfigManager, because this branch does not check
                                                                                                                    // for one the way setAllowedTime does.
                                                                                                                    ConfigManager.addDimensionToGroup(
                                                                                                                            dim,
                                                                                                                            g
                                                                                                                    );
                                                                                                                    msg(
                                                                                                                            ctx,
                                                                                                                            "Added " +
                                                                                                                                    dim +
                                                                                                                                    " to " +
                                                                                                                                    g
                                                                                                                    );
                                                                                                                    return 1;
                                                                                                                })
                                                                                                )
                                                                                )
                                                                )
                                                                .then(
                                                                        Commands.m_82127_("remove")
                                                                                .then(
                                                                                        Commands.m_82129_(
                                                                                                        "dimension",
                                                                                                        ResourceLocationArgument.m_106984_()
                                                                                                )
                                                                                                .suggests(
                                                                                                        DimensionsCommand.DIMENSION_SUGGESTIONS
                                                                                                )
                                                                                                .then(
                                                                                                        Commands.m_82129_(
                                                                                                                        "group",
                                                                                                                        StringArgumentType.word()
                                                                                                                )
                                                                                                                .suggests(
                                                                                                                        GROUP_SUGGESTIONS
                                                                                                                )
                                                                                                                .executes(ctx -> {
                                                                                                                    // Mirror of group add: the same two arguments are
                                                                                                                    // read in the same order and handed to
                                                                                                                    // removeDimensionFromGroup.
                                                                                                                    ResourceLocation dim = ResourceLocationArgument.m_107011_(
                                                                                                                            ctx,
                                                                                                                            "dimension"
                                                                                                                    );
                                                                                                                    String g =
                                                                                                                            StringArgumentType.getString(
                                                                                                                                    ctx,
                                                                                                                                    "group"
                                                                                                                            );
                                                                                                                    ConfigManager.removeDimensionFromGroup(
                                                                                                                            dim,
                                                                                                                            g
                                                                                                                    );
                                                                                                                    msg(
                                                                                                                            ctx,
                                                                                                                            "Removed " +
                                                                                                                                    dim +
                                                                                                                                    " from " +
                                                                                                                                    g
                                                                                                                    );
                                                                                                                    return 1;
                                                                                                                })
                                                                                                )
                                                                                )
                                                                )

                                                                // ======================== setAllowedTime (GROUP) ========================
                                                                .then(
                                                                        Commands.m_82127_("setAllowedTime")
                                                                                .then(
                                                                                        Commands.m_82129_("group", StringArgumentType.word())
                                                                                                .suggests(GROUP_SUGGESTIONS)
                                                                                                .then(
                                                                                                        Commands.m_82129_("minutes", IntegerArgumentType.integer(1))
                                                                                                                .executes(ctx -> {
                                                                                                                    // This setAllowedTime sits under "group" and takes a
                                                                                                                    // group name. The top-level setAllowedTime takes a
                                                                                                                    // dimension id instead, and the "group" literal is
                                                                                                                    // what separates the two.
                                                                                                                    String group = StringArgumentType.getString(ctx, "group");
                                                                                                                    int minutes = IntegerArgumentType.getInteger(ctx, "minutes");

                                                                                                                    DimensionConfig config = ConfigManager.getConfig();
                                                                                                                    // The existence check reads the config's
                                                                                                                    // dimensionGroups field directly. For an unknown
                                                                                                                    // group, such as "group setAllowedTime nosuch 30",
                                                                                                                    // it sends "Group does not exist" and returns 0, and
                                                                                                                    // neither the config nor any timer is touched.
                                                                                                                    if (!config.dimensionGroups.containsKey(group)) {
                                                                                                                        ctx.getSource().m_81352_(Component.m_237113_("Group does not exist"));
                                                                                                                        return 0;
                                                                                                                    }

                                                                                                                    // The allowance is stored before the reset loop
                                                                                                                    // runs, so each reset below happens after the new
                                                                                                                    // value is in the config.
                                                                                                                    ConfigManager.setGroupAllowedTime(group, minutes);

                                                                                                                    // Reset this group's timer for every online player
                                                                                                                    for (ServerPlayer p : ctx.getSource().m_81377_().m_6846_().m_11314_()) {
                                                                                                                        // Each player in the list returned by the source's
                                                                                                                        // server chain has this group's timer reset. Players
                                                                                                                        // not in that list are not reset by this command.
                                                                                                                        TimeManager.resetGroup(p, group);
                                                                                                                    }

                                                                                                                    // The reply is built from the typed group and
                                                                                                                    // minutes, not read back from the config, and it
                                                                                                                    // passes true as its flag.
                                                                                                                    ctx.getSource().m_288197_(
                                                                                                                            () -> Component.m_237113_("Set allowed time for group " + group + " to " + minutes + " minutes"),
                                                                                                                            true
                                                                                                                    );
                                                                                                                    return 1;
                                                                                                                })
                                                                                                )
                                                                                )
                                                                )

                                                                // ======================== GET ALLOWED TIME FOR GROUP ========================
                                                                .then(
                                                                        Commands.m_82127_("getAllowedTime")
                                                                                .then(Commands.m_82129_("group", StringArgumentType.word()).suggests(GROUP_SUGGESTIONS)
                                                                                        .executes(ctx -> {
                                                                                            // Unlike setAllowedTime, this branch does not check
                                                                                            // whether the group exists, so it prints whatever
                                                                                            // getGroupAllowedTime returns for any word. It
                                                                                            // passes false as its flag, where the setters pass
                                                                                            // true.
                                                                                            String group = StringArgumentType.getString(ctx, "group");

                                                                                            int minutes = ConfigManager.getGroupAllowedTime(group);
                                                                                            ctx.getSource().m_288197_(
                                                                                                    () -> Component.m_237113_("Group " + group + ": " + minutes + " minutes"),
                                                                                                    false
                                                                                            );
                                                                                            return 1;
                                                                                        })
                                                                                )
                                                                )
                                                )

                                                // ======================== SET DIMENSION TIME ========================
                                                .then(
                                                        Commands.m_82127_("setAllowedTime")
                                                                .then(
                                                                        Commands.m_82129_("dimension", ResourceLocationArgument.m_106984_())
                                                                                .suggests(DimensionsCommand.DIMENSION_SUGGESTIONS)
                                                                                .then(
                                                                                        Commands.m_82129_("minutes", IntegerArgumentType.integer(1))
                                                                                                .executes(ctx -> {
                                                                                                    // The minutes floor is 1, as in the group form. The
                                                                                                    // value is stored, and then every player's timer for
                                                                                                    // this dimension is reset through resetAllPlayers,
                                                                                                    // in that order.
                                                                                                    ResourceLocation dim = ResourceLocationArgument.m_107011_(ctx, "dimension");
                                                                                                    int minutes = IntegerArgumentType.getInteger(ctx, "minutes");

                                                                                                    ConfigManager.setAllowedTime(dim, minutes);
                                                                                                    // The reset goes through a helper that hands the
                                                                                                    // source's server to TimeManager, so the reset
                                                                                                    // reaches beyond the player who ran the command.
                                                                                                    resetAllPlayers(ctx, dim);

                                                                                                    // The reply says "minutes" because the typed value
                                                                                                    // is passed on as entered, with no conversion to
                                                                                                    // seconds here.
                                                                                                    msg(ctx, "Set allowed time for " + dim + " to " + minutes + " minutes");
                                                                                                    return 1;
                                                                                                })
                                                                                )
                                                                )
                                                )
                                        )
                                        // ======================== ITEM ========================
                                        .then(Commands.m_82127_("item").requires(s -> s.m_6761_(2))
                                                .then(Commands.m_82127_("give")
                                                        .then(Commands.m_82129_("player", EntityArgument.m_91466_())
                                                                .then(Commands.m_82129_("seconds", IntegerArgumentType.integer(1))
                                                                        .executes(ctx -> giveItem(ctx, false))
                                                                        .then(Commands.m_82129_("dimension", ResourceLocationArgument.m_106984_())
                                                                                .suggests(DimensionsCommand.DIMENSION_SUGGESTIONS)
                                                                                .executes(ctx -> giveItem(ctx, true))
                                                                        )
                                                                )
                                                        )
                                                )
                                        )
                                        // ======================== PLAYER TIME ========================
                                        .then(Commands.m_82127_("player").requires(s -> s.m_6761_(2))
                                                .then(Commands.m_82127_("add")
                                                        .then(Commands.m_82129_("player", EntityArgument.m_91466_())
                                                                .then(Commands.m_82129_("dimension", ResourceLocationArgument.m_106984_())
                                                                        .suggests(DimensionsCommand.DIMENSION_SUGGESTIONS)
                                                                        .then(Commands.m_82129_("minutes", IntegerArgumentType.integer(1))
                                                                                .executes(ctx -> modifyPlayerTime(ctx, Operation.ADD))))))
                                                .then(Commands.m_82127_("remove")
                                                        .then(Commands.m_82129_("player", EntityArgument.m_91466_())
                                                                .then(Commands.m_82129_("dimension", ResourceLocationArgument.m_106984_())
                                                                        .suggests(DimensionsCommand.DIMENSION_SUGGESTIONS)
                                                                        .then(Commands.m_82129_("minutes", IntegerArgumentType.integer(1))
                                                                                .executes(ctx -> modifyPlayerTime(ctx, Operation.REMOVE))))))
                                                .then(Commands.m_82127_("set")
                                                        .then(Commands.m_82129_("player", EntityArgument.m_91466_())
                                                                .then(Commands.m_82129_("dimension", ResourceLocationArgument.m_106984_())
                                                                        .suggests(DimensionsCommand.DIMENSION_SUGGESTIONS)
                                                                        .then(Commands.m_82129_("minutes", IntegerArgumentType.integer(0))
                                                                                .executes(ctx -> modifyPlayerTime(ctx, Operation.SET))))))
                                                .then(Commands.m_82127_("reset")
                                                        .then(Commands.m_82129_("player", EntityArgument.m_91466_())
                                                                .executes(ctx -> {
                                                                    // The player form resets a single target through
                                                                    // TimeManager.resetPlayer and names them in the
                                                                    // reply.
                                                                    ServerPlayer target = EntityArgument.m_91474_(ctx, "player");
                                                                    TimeManager.resetPlayer(target);
                                                                    // The reply uses the target's display name as a
                                                                    // plain string.
                                                                    msg(ctx, "Reset " + target.m_7755_().getString());
                                                                    return 1;
                                                                }))
                                                        .executes(ctx -> {
                                                            // The bare "reset" literal has its own executes,
                                                            // which resets each player in the server's list, one
                                                            // resetPlayer call each.
                                                            for (ServerPlayer p : ctx.getSource().m_81377_().m_6846_().m_11314_()) {
                                                                TimeManager.resetPlayer(p);
                                                            }
                                                            // One summary reply follows the loop, not one per
                                                            // player.
                                                            msg(ctx, "Reset all players");
                                                            return 1;
                                                        })
                                                )
                                        )
                                        // ======================== TIME LEFT ========================
                                        .then(Commands.m_82127_("timeLeft")
                                                .executes(ctx -> {
                                                    // The bare form shows the caller's own timers, and
                                                    // no requires check sits on this node.
                                                    ServerPlayer self = ctx.getSource().m_81375_();
                                                    showTime(ctx, self);
                                                    return 1;
                                                })
                                                .then(Commands.m_82129_("player", EntityArgument.m_91466_())
                                                        .requires(s -> s.m_6761_(2))
                                                        .executes(ctx -> {
                                                            // Only this player-argument node carries the
                                                            // requires predicate, so without it a source can see
                                                            // only its own time left.
                                                            ServerPlayer target = EntityArgument.m_91474_(ctx, "player");
                                                            showTime(ctx, target);
                                                            return 1;
                                                        })
                                                )
                                        )
                        )
        );
    }

    /**
     * Turns the typed minutes into seconds and applies op to the target's stored timer for this
     * dimension. For example, 5 minutes gives 300 seconds. In int arithmetic the product wraps
     * once the minutes go above 35,791,394, since Integer.MAX_VALUE / 60 is 35,791,394.
     */
    private static int modifyPlayerTime(CommandContext<CommandSourceStack> ctx, Operation op) throws CommandSyntaxException {
        ServerPlayer target = EntityArgument.m_91474_(ctx, "player");
        ResourceLocation dim = ResourceLocationArgument.m_107011_(ctx, "dimension");
        int seconds = IntegerArgumentType.getInteger(ctx, "minutes") * 60;
        // The dimension is keyed with DimensionKeyUtil.getKey, the same function debugPlayer uses
        // for the current dimension, so the two agree on which entry is changed.
        String key = DimensionKeyUtil.getKey(dim);

        // If the target has no PLAYER_DATA capability, ifPresent skips the block and nothing
        // changes, but the reply below is still sent.
        target.getCapability(DimensionCapability.PLAYER_DATA).ifPresent(data -> {
            // The current value is read once. ADD and REMOVE use it, and SET ignores it.
            int current = data.getTime(key);
            switch (op) {
                // For example, a stored 200 with 5 minutes added gives 200 + 300 = 500 seconds.
                case ADD -> data.setTime(key, current + seconds);
                // The result is clamped at zero. A stored 200 with 5 minutes removed would be
                // -100, and 0 is stored instead.
                case REMOVE -> data.setTime(key, Math.max(0, current - seconds));
                // SET stores the converted amount directly, and minutes 0 stores 0 seconds.
                case SET -> data.setTime(key, seconds);
            }
        });

        // Because seconds was made as minutes × 60, dividing by 60 gives back the typed minutes.
        // The reply reads like "REMOVE 5 min to" followed by the target's display name, even when
        // it was clamped.
        msg(ctx, op.name() + " " + (seconds / 60) + " min to " + target.m_7755_().getString());
        return 1;
    }

    /**
     * A thin wrapper so the dimension setAllowedTime lambda does not have to reach the server
     * itself. TimeManager decides which players it covers.
     */
    private static void resetAllPlayers(CommandContext<CommandSourceStack> ctx, ResourceLocation dim) {
        TimeManager.resetAllPlayers(ctx.getSource().m_81377_(), dim);
    }

    /**
     * Lists every stored key with its seconds split into minutes and seconds. For example, 125
     * gives "2m 5s". With no keys the reply is only the "Time Left:" header. With no capability,
     * no reply is sent at all.
     */
    private static void showTime(CommandContext<CommandSourceStack> ctx, ServerPlayer target) {
        target.getCapability(DimensionCapability.PLAYER_DATA).ifPresent(data -> {
            StringBuilder sb = new StringBuilder("Time Left:\n");
            for (String key : data.getAllKeys()) {
                int sec = data.getTime(key);
                // Integer division and remainder give the split, and negative stored values would
                // show both parts negative, such as -70 becoming "-1m -10s".
                sb.append(key).append(": ").append(sec / 60).append("m ").append(sec % 60).append("s\n");
            }
            // One message holds the whole list, with newline separators, and it passes false as
            // its flag, as the debug output does.
            ctx.getSource().m_288197_(() -> Component.m_237113_(sb.toString()), false);
        });
    }

    /**
     * Shared reply helper. Every call passes true as the flag, the same as the enabled, disabled
     * and group setAllowedTime replies, and unlike the read-only outputs that pass false.
     */
    private static void msg(CommandContext<CommandSourceStack> ctx, String text) {
        ctx.getSource().m_288197_(() -> Component.m_237113_(text), true);
    }

    /**
     * hasDimension is fixed by which executes node matched. Reading "dimension" on the shorter
     * form would make Brigadier throw because the argument is absent, and the flag prevents that.
     * This command takes seconds, not minutes, with a floor of 1.
     */
    private static int giveItem(CommandContext<CommandSourceStack> ctx, boolean hasDimension) throws CommandSyntaxException {
        ServerPlayer target = EntityArgument.m_91474_(ctx, "player");
        int seconds = IntegerArgumentType.getInteger(ctx, "seconds");

        // A fresh stack of the TIMER item is made for each call, so items from earlier calls are
        // not touched.
        ItemStack stack = new ItemStack(CubeliaItems.TIMER.get());
        // The typed seconds are written under the "Time" key unchanged. For example, "give
        // <player> 90" stores 90.
        stack.m_41784_().m_128405_("Time", seconds);
        if (hasDimension) {
            ResourceLocation dim = ResourceLocationArgument.m_107011_(ctx, "dimension");
            // The dimension id is stored as its string form, namespace:path, under "Dimension".
            // The line is skipped on the short form, so that key is absent there.
            stack.m_41784_().m_128359_("Dimension", dim.toString());
        }

        // The stack goes straight to the target through the call on the player.
        target.m_36356_(stack);
        // The reply reads the dimension back from the stack's "Dimension" entry rather than from
        // the argument, so it shows what was actually written.
        ctx.getSource().m_288197_(
                () -> Component.m_237113_("Gave " + seconds + "s time item" + (hasDimension ? " for dimension " + stack.m_41783_().m_128461_("Dimension") : "")),
                true
        );
        // Returns 1 on each path that reaches here, whether or not a dimension was given.
        return 1;
    }

    /**
     * Builds one debug message: the current dimension's id and key, then a block for each stored
     * timer key. If the player has no PLAYER_DATA capability, nothing is sent.
     */
    private static void debugPlayer(CommandContext<CommandSourceStack> ctx, ServerPlayer player) {
        player.getCapability(DimensionCapability.PLAYER_DATA).ifPresent(data -> {
            StringBuilder sb = new StringBuilder();
            sb.append("=== Dimension Debug ===\n");

            // === CURRENT DIMENSION INFO ===
            ResourceLocation currentDim = player.m_9236_().m_46472_().m_135782_();
            // The current key comes from the same DimensionKeyUtil.getKey that modifyPlayerTime
            // uses, so it can be matched by eye against the stored keys listed below.
            String currentKey = DimensionKeyUtil.getKey(currentDim);

            sb.append("Current Dimension: ").append(currentDim).append("\n");
            sb.append("Current Key: ").append(currentKey).append("\n\n");

            // === STORED TIMERS ===
            for (String key : data.getAllKeys()) {
                // The remaining value comes from the player's data, while the allowed value comes
                // from ConfigManager by the same key, so the two can be compared line by line.
                int remaining = data.getTime(key);
                int allowed = ConfigManager.getAllowedTimeForKey(key);

                sb.append("Key: ").append(key).append("\n");

                // Group keys are labelled with the group name that getGroupFromKey pulls out, and
                // every other key is labelled DIMENSION.
                if (DimensionKeyUtil.isGroupKey(key)) {
                    sb.append(" Type: GROUP (")
                            .append(DimensionKeyUtil.getGroupFromKey(key))
                            .append(")\n");
                } else {
                    sb.append(" Type: DIMENSION\n");
                }

                // Remaining and allowed are both split as seconds by /60 and %60. For example, 90
                // prints "1m 30s".
                sb.append(" Remaining: ")
                        .append(remaining / 60).append("m ")
                        .append(remaining % 60).append("s\n");

                sb.append(" Allowed: ")
                        .append(allowed / 60).append("m ")
                        .append(allowed % 60).append("s\n");

                sb.append("\n");
            }

            // Sent once, after the loop, as a single message with false as its flag, so a player
            // with many keys still gets one reply.
            ctx.getSource().m_288197_(
                    () -> Component.m_237113_(sb.toString()),
                    false
            );
        });
    }

    /**
     * A target that names an existing group is turned into a group key. Any other target is used
     * exactly as typed, so a dimension id is its own key. The group check runs first, so a group
     * whose name equals a dimension string gets the group key. "set" and "get" both key through
     * here, so the same target always maps to the same stored entry.
     */
    private static String timeModeKey(String target) {
        // Traced: with a group "caves" present, "caves" becomes
        // DimensionKeyUtil.forGroup("caves"). "minecraft:the_nether", which names no group, is
        // returned unchanged as its own key.
        return ConfigManager.getConfig().dimensionGroups.containsKey(target) ? DimensionKeyUtil.forGroup(target) : target;
    }

    /**
     * The target is keyed as in "set". The reply goes only to the source.
     */
    private static int getTimeMode(CommandContext<CommandSourceStack> ctx) {
        // The target is read by the same name and type as the get node declares, a string()
        // argument, so quoted names arrive here without their quotes.
        String target = StringArgumentType.getString(ctx, "target");
        TimeMode mode = ConfigManager.getTimeModeFromKey(timeModeKey(target));
        // The line shows the typed target, an arrow and the enum name, not the derived key.
        ctx.getSource().m_243053_(Component.m_237113_(target + " → " + mode.name()));

        return 1;
    }
}
