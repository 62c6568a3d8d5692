// Stand-in for Minecraft's Ingredient: only the members the mod calls.
package net.minecraft.world.item.crafting;

import java.util.Arrays;
import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class Ingredient implements Predicate<ItemStack> {
    private final ItemStack[] items;

    private Ingredient(ItemStack[] items) {
        this.items = items;
    }

    // of(items)
    public static Ingredient m_43929_(ItemLike... items) {
        return new Ingredient(Arrays.stream(items).map(ItemStack::new).toArray(ItemStack[]::new));
    }

    // getItems()
    public ItemStack[] m_43908_() {
        // Gives a copy, while Minecraft hands back its cached array itself.
        return this.items.clone();
    }

    public boolean test(@Nullable ItemStack stack) {
        if (stack == null) {
            return false;
        }
        if (this.items.length == 0) {
            return stack.m_41619_();
        }
        for (ItemStack candidate : this.items) {
            if (candidate.m_41720_() == stack.m_41720_()) {
                return true;
            }
        }
        return false;
    }
}
