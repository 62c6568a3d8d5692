// Stand-in for Forge's RegisterEvent: fired once per registry; entries registered here fill that registry.
package net.minecraftforge.registries;

import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.event.IModBusEvent;

public class RegisterEvent extends Event implements IModBusEvent {
    private final ResourceKey<? extends Registry<?>> registryKey;

    public RegisterEvent(ResourceKey<? extends Registry<?>> registryKey) {
        this.registryKey = registryKey;
    }

    public ResourceKey<? extends Registry<?>> getRegistryKey() {
        return registryKey;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public <T> IForgeRegistry<T> getForgeRegistry() {
        return (IForgeRegistry<T>) ForgeRegistry.forKey((ResourceKey) registryKey);
    }

    public boolean isFor(ResourceKey<? extends Registry<?>> key) {
        return key.m_135782_().equals(registryKey.m_135782_());
    }

    // Registers only when this event is for the given registry; returns the stored value, or null.
    public <T> T register(ResourceKey<? extends Registry<T>> key, ResourceLocation name, Supplier<T> valueSupplier) {
        // Forge's register returns nothing. Returning the value here lets DeferredRegister bind
        // it.
        if (!isFor(key)) {
            return null;
        }
        T value = valueSupplier.get();
        ForgeRegistry.forKey(key).register(name, value);
        return value;
    }
}
