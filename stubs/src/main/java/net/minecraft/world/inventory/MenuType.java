// Stand-in for Minecraft's MenuType: only the members the mod calls.
package net.minecraft.world.inventory;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.flag.FeatureFlags;

public class MenuType<T extends AbstractContainerMenu> {
    // GENERIC_9x3
    public static final MenuType<ChestMenu> f_39959_ =
            new MenuType<>((id, inventory) -> ChestMenu.m_39237_(id, inventory, new SimpleContainer(27)), FeatureFlags.f_244332_);

    private final MenuSupplier<T> constructor;
    private final FeatureFlagSet requiredFeatures;

    public MenuType(MenuSupplier<T> constructor, FeatureFlagSet requiredFeatures) {
        this.constructor = constructor;
        this.requiredFeatures = requiredFeatures;
    }

    // create(containerId, inventory)
    public T m_39985_(int containerId, Inventory inventory) {
        return this.constructor.m_39994_(containerId, inventory);
    }

    // requiredFeatures()
    public FeatureFlagSet m_245183_() {
        return this.requiredFeatures;
    }

    public interface MenuSupplier<T extends AbstractContainerMenu> {
        // create(containerId, inventory)
        T m_39994_(int containerId, Inventory inventory);
    }
}
