// Stand-in for Minecraft's TieredItem: only the members the mod calls.
package net.minecraft.world.item;

public class TieredItem extends Item {
    private final Tier tier;

    public TieredItem(Tier tier, Item.Properties properties) {
        super(properties.m_41503_(tier.m_6609_()));
        this.tier = tier;
    }

    // getTier()
    public Tier m_43314_() {
        return this.tier;
    }

    public int m_6473_() {
        return this.tier.m_6601_();
    }

    public boolean m_6832_(ItemStack toRepair, ItemStack repair) {
        return this.tier.m_6282_().test(repair) || super.m_6832_(toRepair, repair);
    }
}
