// Stand-in for Minecraft's ShovelItem: only the members the mod calls.
package net.minecraft.world.item;

public class ShovelItem extends DiggerItem {
    public ShovelItem(Tier tier, float attackDamageModifier, float attackSpeedModifier, Item.Properties properties) {
        // Passes a null block tag; Minecraft passes the shovel-mineable tag.
        super(attackDamageModifier, attackSpeedModifier, tier, null, properties);
    }
}
