// Stand-in for Minecraft's EntitySelector: a parsed player name, UUID or @-selector, resolved against a source.
package net.minecraft.commands.arguments.selector;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.phys.Vec3;

public class EntitySelector {
    private static final RandomSource RANDOM = RandomSource.m_216327_();

    @Nullable
    private final String playerName;
    @Nullable
    private final UUID entityUUID;
    // 's', 'p', 'a', 'r' or 'e' for an @-selector, 0 otherwise
    private final char selector;
    private final boolean single;
    private final boolean playersOnly;

    public EntitySelector(@Nullable String playerName, @Nullable UUID entityUUID, char selector, boolean single, boolean playersOnly) {
        this.playerName = playerName;
        this.entityUUID = entityUUID;
        this.selector = selector;
        this.single = single;
        this.playersOnly = playersOnly;
    }

    // getMaxResults
    public int m_121138_() {
        return this.single ? 1 : Integer.MAX_VALUE;
    }

    // isSelfSelector
    public boolean m_121164_() {
        return this.selector == 's';
    }

    // findPlayers
    public List<ServerPlayer> m_121166_(CommandSourceStack source) throws CommandSyntaxException {
        // There is no permission check here; Minecraft's findPlayers first requires permission
        // level 2 when an @-selector is used.
        List<ServerPlayer> all = source.m_81377_().m_6846_().m_11314_();
        List<ServerPlayer> found = new ArrayList<>();
        if (this.playerName != null) {
            ServerPlayer player = source.m_81377_().m_6846_().m_11255_(this.playerName);
            if (player != null) {
                found.add(player);
            }
            return found;
        }
        if (this.entityUUID != null) {
            ServerPlayer player = source.m_81377_().m_6846_().m_11259_(this.entityUUID);
            if (player != null) {
                found.add(player);
            }
            return found;
        }
        switch (this.selector) {
            case 's' -> {
                if (source.m_81373_() instanceof ServerPlayer player) {
                    found.add(player);
                }
            }
            case 'p' -> {
                Vec3 pos = source.m_81371_();
                all.stream().min(Comparator.comparingDouble(p -> p.m_20182_().m_82557_(pos))).ifPresent(found::add);
            }
            case 'r' -> {
                if (!all.isEmpty()) {
                    found.add(all.get(RANDOM.m_188503_(all.size())));
                }
            }
            default -> found.addAll(all);
        }
        return found;
    }

    // findSinglePlayer
    public ServerPlayer m_121163_(CommandSourceStack source) throws CommandSyntaxException {
        List<ServerPlayer> players = this.m_121166_(source);
        if (players.size() != 1) {
            throw EntityArgument.f_91439_.create();
        }
        return players.get(0);
    }
}
