// Stand-in for Forge's ModContainer: one loaded mod, its info from mods.toml, its mod bus and its configs.
package net.minecraftforge.fml;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.forgespi.language.IModInfo;

import java.util.EnumMap;
import java.util.Map;

public class ModContainer {
    private final IModInfo modInfo;
    private final IEventBus eventBus;
    private final Map<ModConfig.Type, ModConfig> configs = new EnumMap<>(ModConfig.Type.class);

    public ModContainer(IModInfo modInfo, IEventBus eventBus) {
        this.modInfo = modInfo;
        this.eventBus = eventBus;
    }

    public String getModId() {
        return modInfo.getModId();
    }

    public IModInfo getModInfo() {
        return modInfo;
    }

    public IEventBus getEventBus() {
        return eventBus;
    }

    public void addConfig(ModConfig modConfig) {
        configs.put(modConfig.getType(), modConfig);
    }

    public Map<ModConfig.Type, ModConfig> getConfigs() {
        return configs;
    }

    public void dispatchConfigEvent(Event event) {
        if (eventBus != null) eventBus.post(event);
    }
}
