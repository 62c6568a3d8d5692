// Stand-in for Minecraft's HoeItem: only the members the mod calls.
package net.minecraft.world.item;

public class HoeItem extends DiggerItem {
    public HoeItem(Tier tier, int attackDamageModifier, float attackSpeedModifier, Item.Properties properties) {
        // Passes no block tag, where Minecraft's hoe passes the hoe-mineable tag.
        super((float) attackDamageModifier, attackSpeedModifier, tier, null, properties);
    }
}
