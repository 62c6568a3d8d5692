/*
 * Decides whether a living entity wears a full armour set by checking its HEAD, CHEST, LEGS and
 * FEET slots against fixed items. For the two heavenite sets it may also require a glove in a
 * Curios slot, depending on a config flag and on whether the Aether is loaded. Every Curios helper
 * falls back to an empty result, or to null or false, when the entity's Curios inventory can't be
 * resolved, so a missing inventory reads as no match.
 */
package net.dorlavio.cubelia.registry.ability.utils;

import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.dorlavio.cubelia.compat.CubeliaModsCompat;
import net.dorlavio.cubelia.compat.aethercompat.items.CubeliaAetherItems;
import net.dorlavio.cubelia.config.CubeliaConfig;
import net.dorlavio.cubelia.registry.item.CubeliaItems;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.util.LazyOptional;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotResult;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;

public class ArmorAbilityUtils {

    /**
     * Both heavenite checks share the helmet, leggings, boots and gloves; they differ only in the
     * chest item, which is a chestplate here and the armored elytra in
     * hasFullArmoredHeaveniteArmor.
     */
    public static boolean hasFullHeaveniteArmor(LivingEntity entity){
        return
                hasFullSet(entity,
                        CubeliaItems.HEAVENITE_HELMET.get(),
                        CubeliaItems.HEAVENITE_CHESTPLATE.get(),
                        CubeliaItems.HEAVENITE_LEGGINGS.get(),
                        CubeliaItems.HEAVENITE_BOOTS.get(),
                        CubeliaAetherItems.HEAVENITE_GLOVES);
    }

    public static boolean hasFullArmoredHeaveniteArmor(LivingEntity entity) {
        return hasFullSet(entity,
                CubeliaItems.HEAVENITE_HELMET.get(),
                CubeliaItems.ARMORED_HEAVENITE_ELYTRA.get(),
                CubeliaItems.HEAVENITE_LEGGINGS.get(),
                CubeliaItems.HEAVENITE_BOOTS.get(),
                CubeliaAetherItems.HEAVENITE_GLOVES);
    }

    /**
     * Only the four armour slots are checked, so neither gloves nor the glove config flag ever
     * affect the evilium result.
     */
    public static boolean hasFullEviliumArmor(LivingEntity entity) {
        return hasArmorSet(entity,
                CubeliaItems.EVILIUM_HELMET.get(),
                CubeliaItems.EVILIUM_CHESTPLATE.get(),
                CubeliaItems.EVILIUM_LEGGINGS.get(),
                CubeliaItems.EVILIUM_BOOTS.get());
    }

    /**
     * The && chain tests HEAD, CHEST, LEGS and FEET in that order and stops at the first mismatch,
     * so later slots are not read once one slot fails.
     */
    private static boolean hasArmorSet(LivingEntity entity, Item helmet, Item chestplate, Item leggings, Item boots) {
        return  entity.m_6844_(EquipmentSlot.HEAD).m_150930_(helmet) &&
                entity.m_6844_(EquipmentSlot.CHEST).m_150930_(chestplate) &&
                entity.m_6844_(EquipmentSlot.LEGS).m_150930_(leggings) &&
                entity.m_6844_(EquipmentSlot.FEET).m_150930_(boots);
    }

    /**
     * When FULL_SET_GLOVE_REQUIREMENT is false, the gloves are skipped and the four armor pieces
     * decide the result alone. The gloves are looked up only then, and only with the Aether loaded.
     */
    private static boolean hasFullSet(LivingEntity entity, Item helmet, Item chestplate, Item leggings, Item boots, Supplier<Item> gloves) {
        // Because && binds tighter than ||, this reads as armour && (flag off || (Aether loaded &&
        // glove found)); for example, with the flag on and the Aether absent the set is never
        // complete, whatever the entity wears.
        return  hasArmorSet(entity, helmet, chestplate, leggings, boots) &&
                (!CubeliaConfig.item.FULL_SET_GLOVE_REQUIREMENT.get() || CubeliaModsCompat.AETHER.isLoaded() && findFirstCurio(entity, gloves.get()).isPresent());
    }

    public static Optional<SlotResult> findFirstCurio(LivingEntity entity, Item item) {
        // Wraps the item in a predicate that matches stacks of that item and delegates to the
        // predicate overload.
        return findFirstCurio(entity, (itemStack) -> itemStack.m_150930_(item));
    }

    public static Optional<SlotResult> findFirstCurio(LivingEntity entity, Predicate<ItemStack> predicate) {
        LazyOptional<ICuriosItemHandler> inventoryOptional = CuriosApi.getCuriosInventory(entity);
        // Both the LazyOptional and its resolved Optional must be present before get() is called;
        // otherwise Optional.empty() is returned, the same result as finding no matching curio.
        if (inventoryOptional.isPresent() && inventoryOptional.resolve().isPresent()) {
            ICuriosItemHandler inventory = inventoryOptional.resolve().get();
            return inventory.findFirstCurio(predicate);
        } else {
            return Optional.empty();
        }
    }

    /**
     * Returns every matching slot rather than only the first; without a Curios inventory the
     * result is List.of(), an empty list that can't be modified.
     */
    public static List<SlotResult> getCurios(LivingEntity entity, Item item) {
        LazyOptional<ICuriosItemHandler> inventoryOptional = CuriosApi.getCuriosInventory(entity);
        if (inventoryOptional.isPresent() && inventoryOptional.resolve().isPresent()) {
            ICuriosItemHandler inventory = inventoryOptional.resolve().get();
            return inventory.findCurios(item);
        } else {
            return List.of();
        }
    }

    /**
     * Does the same lookup as the item overload but matches by predicate, and has the same
     * unmodifiable empty fallback.
     */
    public static List<SlotResult> getCurios(LivingEntity entity, Predicate<ItemStack> item) {
        LazyOptional<ICuriosItemHandler> inventoryOptional = CuriosApi.getCuriosInventory(entity);
        if (inventoryOptional.isPresent() && inventoryOptional.resolve().isPresent()) {
            ICuriosItemHandler inventory = inventoryOptional.resolve().get();
            return inventory.findCurios(item);
        } else {
            return List.of();
        }
    }

    /**
     * Returns null both when no curio matches and when the entity has no Curios inventory at all.
     */
    @Nullable
    public static SlotResult getCurio(LivingEntity entity, Item item) {
        return findFirstCurio(entity, item).orElse(null);
    }

    /**
     * True when findFirstCurio finds a slot holding this item; a missing inventory counts as
     * false.
     */
    public static boolean hasCurio(LivingEntity entity, Item item) {
        return findFirstCurio(entity, item).isPresent();
    }
}
