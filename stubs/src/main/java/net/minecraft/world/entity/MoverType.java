// Stand-in for Minecraft's MoverType: the cause passed to Entity.m_6478_ (move).
package net.minecraft.world.entity;

public enum MoverType {
    SELF,
    PLAYER,
    PISTON,
    SHULKER_BOX,
    SHULKER
}
