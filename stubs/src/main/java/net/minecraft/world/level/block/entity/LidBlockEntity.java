// Stand-in for Minecraft's LidBlockEntity: a block entity with an opening lid.
package net.minecraft.world.level.block.entity;

public interface LidBlockEntity {
    // getOpenNess(partialTicks)
    float m_6683_(float partialTicks);
}
