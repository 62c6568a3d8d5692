// Stand-in for Minecraft's AxeItem: only the members the mod calls.
package net.minecraft.world.item;

public class AxeItem extends DiggerItem {
    public AxeItem(Tier tier, float attackDamageModifier, float attackSpeedModifier, Item.Properties properties) {
        // Null tag, unlike Minecraft.
        super(attackDamageModifier, attackSpeedModifier, tier, null, properties);
    }
}
