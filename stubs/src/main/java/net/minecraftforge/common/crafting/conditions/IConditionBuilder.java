// Stand-in for Forge's IConditionBuilder: helpers for recipe conditions (the mod calls none of them).
package net.minecraftforge.common.crafting.conditions;

public interface IConditionBuilder {
}
