// Stand-in for Minecraft's BlockPlaceContext: only the members the mod calls.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;

public class BlockPlaceContext extends UseOnContext {
    private final BlockPos relativePos;

    public BlockPlaceContext(UseOnContext context) {
        super(context.m_43725_(), context.m_43723_(), context.m_43724_(), context.m_43722_(), context.m_43718_());
        this.relativePos = context.m_43718_().m_82425_().m_121945_(context.m_43718_().m_82434_());
    }

    // getClickedPos(): the space in front of the clicked face
    public BlockPos m_8083_() {
        // Always the adjacent space; Minecraft gives the clicked position when that block can be
        // replaced.
        return this.relativePos;
    }
}
