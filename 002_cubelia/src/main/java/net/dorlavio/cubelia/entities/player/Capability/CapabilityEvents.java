package net.dorlavio.cubelia.entities.player.Capability;

import net.dorlavio.cubelia.Cubelia;
import net.dorlavio.cubelia.registry.item.util.ghost.GhostData;
import net.dorlavio.cubelia.world.dimension.restriction.utils.DimensionCapability;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Gives every player, on the server and on the client, its dimension data and its ghost state.
 */
public class CapabilityEvents {

    /**
     * The method is not static, so the bus must be given an instance of this class.
     */
    @SubscribeEvent
    public void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
        // Only players get these. The two keys must stay distinct, since one key can be attached
        // only once per entity.
        if (event.getObject() instanceof Player) {
            event.addCapability(Cubelia.getResource("dimension_data"), new DimensionCapability());
            event.addCapability(Cubelia.getResource("ghost"), new GhostData());
        }
    }
}
