// Stand-in for Minecraft's EntityArgument: parses a player name, UUID or @-selector into an EntitySelector.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.DynamicCommandExceptionType;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;
import java.util.Arrays;
import java.util.Collection;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.selector.EntitySelector;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class EntityArgument implements ArgumentType<EntitySelector> {
    public static final SimpleCommandExceptionType f_91436_ = // ERROR_NOT_SINGLE_ENTITY
            new SimpleCommandExceptionType(Component.m_264568_("argument.entity.toomany", "Only one entity is allowed, but the provided selector allows more than one"));
    public static final SimpleCommandExceptionType f_91437_ = // ERROR_NOT_SINGLE_PLAYER
            new SimpleCommandExceptionType(Component.m_264568_("argument.player.toomany", "Only one player is allowed, but the provided selector allows more than one"));
    public static final SimpleCommandExceptionType f_91438_ = // ERROR_ONLY_PLAYERS_ALLOWED
            new SimpleCommandExceptionType(Component.m_264568_("argument.player.entities", "Only players may be affected by this command, but the provided selector includes entities"));
    public static final SimpleCommandExceptionType f_91439_ = // NO_PLAYERS_FOUND
            new SimpleCommandExceptionType(Component.m_264568_("argument.entity.notfound.player", "No player was found"));
    private static final DynamicCommandExceptionType ERROR_UNKNOWN_SELECTOR =
            new DynamicCommandExceptionType(type -> Component.m_264568_("argument.entity.selector.unknown", "Unknown selector type '" + type + "'", type));
    private static final Collection<String> EXAMPLES = Arrays.asList("Player", "0123", "@e", "@e[type=foo]", "dd12be42-52a9-4a91-a8a1-11c01849e498");

    private final boolean single;
    private final boolean playersOnly;

    protected EntityArgument(boolean single, boolean playersOnly) {
        this.single = single;
        this.playersOnly = playersOnly;
    }

    // player
    public static EntityArgument m_91466_() {
        return new EntityArgument(true, true);
    }

    // getPlayer
    public static ServerPlayer m_91474_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
        return context.getArgument(name, EntitySelector.class).m_121163_(context.getSource());
    }

    @Override
    public EntitySelector parse(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        EntitySelector selector;
        if (reader.canRead() && reader.peek() == '@') {
            reader.skip();
            // A bare @ gives the unknown-selector error here; Minecraft reports a missing selector
            // type instead.
            if (!reader.canRead()) {
                reader.setCursor(start);
                throw ERROR_UNKNOWN_SELECTOR.createWithContext(reader, "");
            }
            // Only the selector letter is read, so bracketed options such as [type=foo] are not
            // parsed as Minecraft parses them and stay in the input.
            char type = reader.read();
            if ("pares".indexOf(type) < 0) {
                reader.setCursor(start);
                throw ERROR_UNKNOWN_SELECTOR.createWithContext(reader, String.valueOf(type));
            }
            boolean singleSelector = type == 's' || type == 'p' || type == 'r';
            if (this.single && !singleSelector) {
                reader.setCursor(start);
                throw (this.playersOnly ? f_91437_ : f_91436_).createWithContext(reader);
            }
            if (this.playersOnly && type == 'e') {
                reader.setCursor(start);
                throw f_91438_.createWithContext(reader);
            }
            selector = new EntitySelector(null, null, type, singleSelector, this.playersOnly);
        } else {
            // Any run of characters up to a space is taken, and only an empty one is rejected,
            // with the no-player error; Minecraft rejects an empty name or one longer than 16
            // characters as an invalid name or UUID.
            while (reader.canRead() && reader.peek() != ' ') {
                reader.skip();
            }
            String text = reader.getString().substring(start, reader.getCursor());
            if (text.isEmpty()) {
                throw f_91439_.createWithContext(reader);
            }
            UUID uuid = null;
            try {
                uuid = UUID.fromString(text);
            } catch (IllegalArgumentException ignored) {
                // a player name
            }
            selector = uuid != null ? new EntitySelector(null, uuid, (char) 0, true, this.playersOnly)
                    : new EntitySelector(text, null, (char) 0, true, true);
        }
        return selector;
    }

    @Override
    public <S> CompletableFuture<Suggestions> listSuggestions(CommandContext<S> context, SuggestionsBuilder builder) {
        String remaining = builder.getRemainingLowerCase();
        if (context.getSource() instanceof CommandSourceStack source && source.m_81377_() != null) {
            for (ServerPlayer player : source.m_81377_().m_6846_().m_11314_()) {
                String name = player.m_36316_().getName();
                if (name.toLowerCase(Locale.ROOT).startsWith(remaining)) {
                    builder.suggest(name);
                }
            }
        }
        for (String s : new String[] {"@p", "@r", "@s", "@a", "@e"}) {
            if (s.startsWith(remaining) && (!this.single || !(s.equals("@a") || s.equals("@e")))
                    && (!this.playersOnly || !s.equals("@e"))) {
                builder.suggest(s);
            }
        }
        return builder.buildFuture();
    }

    @Override
    public Collection<String> getExamples() {
        return EXAMPLES;
    }
}
