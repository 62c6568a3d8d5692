package net.dorlavio.cubelia.registry.block.decoration;

import net.minecraft.world.level.block.LanternBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * A lantern whose flame is out: it hangs or stands like a lantern and gives no light.
 */
public class ExtinguishedLantern extends LanternBlock {

    /**
     * Any light level comes from the properties passed in; this class adds nothing to
     * LanternBlock.
     */
    public ExtinguishedLantern(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
