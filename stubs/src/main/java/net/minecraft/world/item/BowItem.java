// Stand-in for Minecraft's BowItem (with Forge's customArrow): only the members the mod calls.
package net.minecraft.world.item;

import net.minecraft.world.entity.projectile.AbstractArrow;

public class BowItem extends ProjectileWeaponItem {
    public BowItem(Item.Properties properties) {
        super(properties);
    }

    public int m_8105_(ItemStack stack) {
        return 72000;
    }

    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.BOW;
    }

    // Forge: customArrow(arrow)
    public AbstractArrow customArrow(AbstractArrow arrow) {
        return arrow;
    }
}
