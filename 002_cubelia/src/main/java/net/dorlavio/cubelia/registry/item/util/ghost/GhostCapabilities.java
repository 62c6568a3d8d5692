/*
 * Holds the Forge capability handle used to look up IGhostData on players. The anonymous
 * CapabilityToken lets CapabilityManager resolve the handle by its generic type.
 */
package net.dorlavio.cubelia.registry.item.util.ghost;

import net.dorlavio.cubelia.registry.item.util.interfaces.IGhostData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;

public class GhostCapabilities {

    public static final Capability<IGhostData> GHOST =
            CapabilityManager.get(new CapabilityToken<>() {});
}
