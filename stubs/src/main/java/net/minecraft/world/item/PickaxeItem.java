// Stand-in for Minecraft's PickaxeItem: only the members the mod calls.
package net.minecraft.world.item;

public class PickaxeItem extends DiggerItem {
    public PickaxeItem(Tier tier, int attackDamageModifier, float attackSpeedModifier, Item.Properties properties) {
        // Passes a null block tag; Minecraft passes the pickaxe-mineable tag.
        super((float) attackDamageModifier, attackSpeedModifier, tier, null, properties);
    }
}
