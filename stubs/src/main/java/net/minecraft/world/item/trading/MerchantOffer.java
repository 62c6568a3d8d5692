// Stand-in for Minecraft's MerchantOffer: only the members the mod calls.
package net.minecraft.world.item.trading;

import net.minecraft.world.item.ItemStack;

public class MerchantOffer {
    private final ItemStack baseCostA;
    private final ItemStack result;
    private final int maxUses;
    private final int xp;
    private final float priceMultiplier;
    private int uses;

    public MerchantOffer(ItemStack baseCostA, ItemStack result, int maxUses, int xp, float priceMultiplier) {
        this.baseCostA = baseCostA;
        this.result = result;
        this.maxUses = maxUses;
        this.xp = xp;
        this.priceMultiplier = priceMultiplier;
    }

    // getBaseCostA()
    public ItemStack m_45352_() {
        return this.baseCostA;
    }

    // getCostA(): the base cost, as no demand or discount is kept here
    public ItemStack m_45358_() {
        return this.baseCostA;
    }

    // getResult()
    public ItemStack m_45368_() {
        return this.result;
    }

    // getMaxUses()
    public int m_45373_() {
        return this.maxUses;
    }

    // getXp()
    public int m_45379_() {
        return this.xp;
    }

    // getPriceMultiplier()
    public float m_45378_() {
        return this.priceMultiplier;
    }

    // getUses()
    public int m_45371_() {
        return this.uses;
    }

    // increaseUses()
    public void m_45374_() {
        this.uses++;
    }

    // isOutOfStock()
    public boolean m_45380_() {
        return this.uses >= this.maxUses;
    }
}
