// Stand-in for Minecraft's VillagerTrades: the trade listing a villager level holds.
package net.minecraft.world.entity.npc;

import javax.annotation.Nullable;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.trading.MerchantOffer;

public class VillagerTrades {

    @FunctionalInterface
    public interface ItemListing {
        // getOffer(trader, random)
        @Nullable
        MerchantOffer m_213663_(Entity trader, RandomSource random);
    }
}
