// Stand-in for Curios' CuriosApi: each living entity gets a curio inventory kept by slot identifier.
package top.theillusivec4.curios.api;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.WeakHashMap;
import java.util.function.Predicate;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.util.LazyOptional;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;

public final class CuriosApi {
    private static final Map<LivingEntity, Inventory> INVENTORIES = new WeakHashMap<>();

    private CuriosApi() {
    }

    public static LazyOptional<ICuriosItemHandler> getCuriosInventory(LivingEntity livingEntity) {
        if (livingEntity == null) {
            return LazyOptional.empty();
        }
        Inventory inventory;
        synchronized (INVENTORIES) {
            inventory = INVENTORIES.computeIfAbsent(livingEntity, Inventory::new);
        }
        return LazyOptional.of(() -> inventory);
    }

    private static final class Inventory implements ICuriosItemHandler {
        private final LivingEntity wearer;
        private final Map<String, List<ItemStack>> slots = new LinkedHashMap<>();

        private Inventory(LivingEntity wearer) {
            this.wearer = wearer;
        }

        @Override
        public LivingEntity getWearer() {
            return wearer;
        }

        @Override
        public synchronized void setEquippedCurio(String identifier, int index, ItemStack stack) {
            // Any identifier and index are accepted here, and the list grows with empty stacks;
            // real Curios ignores slots the entity was not given.
            List<ItemStack> stacks = slots.computeIfAbsent(identifier, k -> new ArrayList<>());
            while (stacks.size() <= index) {
                stacks.add(ItemStack.f_41583_);
            }
            stacks.set(index, stack);
        }

        @Override
        public Optional<SlotResult> findFirstCurio(Item item) {
            return findFirstCurio(stack -> stack.m_150930_(item));
        }

        @Override
        public Optional<SlotResult> findFirstCurio(Predicate<ItemStack> filter) {
            List<SlotResult> found = findCurios(filter);
            return found.isEmpty() ? Optional.empty() : Optional.of(found.get(0));
        }

        @Override
        public List<SlotResult> findCurios(Item item) {
            return findCurios(stack -> stack.m_150930_(item));
        }

        @Override
        public synchronized List<SlotResult> findCurios(Predicate<ItemStack> filter) {
            List<SlotResult> found = new ArrayList<>();
            for (Map.Entry<String, List<ItemStack>> entry : slots.entrySet()) {
                List<ItemStack> stacks = entry.getValue();
                for (int i = 0; i < stacks.size(); i++) {
                    ItemStack stack = stacks.get(i);
                    if (!stack.m_41619_() && filter.test(stack)) {
                        // Every result reports a non-cosmetic, visible slot here, whereas Curios
                        // takes visibility from the slot's render setting.
                        found.add(new SlotResult(new SlotContext(entry.getKey(), wearer, i, false, true), stack));
                    }
                }
            }
            return found;
        }
    }
}
