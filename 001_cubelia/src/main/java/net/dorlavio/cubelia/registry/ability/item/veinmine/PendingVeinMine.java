/*
 * Records a prepared vein mine for one player: origin position, hand, type and the block positions
 * to mine. Each record is stamped with the m_46467_ value of the player's level when it is built.
 * PendingVeinMineManager keys records by the stored player UUID and drops a record once that value
 * has moved more than 20 past the stamp.
 */
package net.dorlavio.cubelia.registry.ability.item.veinmine;

import java.util.List;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;

/**
 * Should expire like in 1 sec
 */
public class PendingVeinMine {

    private final UUID playerId;
    private final BlockPos origin;
    private final InteractionHand hand;
    private final VeinMineType type;
    private final List<BlockPos> blocks;
    private final long createdTime;

    public PendingVeinMine(
            ServerPlayer player,
            BlockPos origin,
            InteractionHand hand,
            VeinMineType type,
            List<BlockPos> blocks
    ) {
        // Only the UUID is kept, not the player object, so it can serve as the manager's map key.
        this.playerId = player.m_20148_();
        this.origin = origin;
        this.hand = hand;
        this.type = type;
        // The list reference is stored as passed, so later changes to that list show here.
        this.blocks = blocks;
        // PendingVeinMineManager.tick measures expiry against this stamp.
        this.createdTime = player.m_9236_().m_46467_();
    }

    // getters

    public UUID getPlayerId() {
        return playerId;
    }

    public BlockPos getOrigin() {
        return origin;
    }

    public InteractionHand getHand() {
        return hand;
    }

    public VeinMineType getType() {
        return type;
    }

    public List<BlockPos> getBlocks() {
        return blocks;
    }

    public long getCreatedTime() {
        return createdTime;
    }
}
