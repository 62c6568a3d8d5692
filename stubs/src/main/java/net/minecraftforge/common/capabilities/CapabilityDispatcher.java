// Stand-in for Forge's CapabilityDispatcher: asks each attached provider in turn.
package net.minecraftforge.common.capabilities;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.util.LazyOptional;

public final class CapabilityDispatcher implements ICapabilityProvider {
    private final List<ICapabilityProvider> providers;
    private final List<Runnable> listeners;

    public CapabilityDispatcher(Map<ResourceLocation, ICapabilityProvider> providers, List<Runnable> listeners) {
        this.providers = new ArrayList<>(providers.values());
        this.listeners = new ArrayList<>(listeners);
    }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        for (ICapabilityProvider provider : providers) {
            LazyOptional<T> result = provider.getCapability(cap, side);
            // A provider that returns null is skipped here, whereas Forge's dispatcher throws in
            // that case.
            if (result != null && result.isPresent()) {
                return result;
            }
        }
        return LazyOptional.empty();
    }

    public List<ICapabilityProvider> getProviders() {
        return List.copyOf(providers);
    }

    // Called when the owner's capabilities are invalidated.
    public void invalidate() {
        listeners.forEach(Runnable::run);
    }
}
