// Stand-in for Minecraft's DimensionDataStorage: saved data by name, loaded from kept tags or created.
package net.minecraft.world.level.storage;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;
import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
    private final Map<String, SavedData> cache = new HashMap<>();
    private final Map<String, CompoundTag> savedTags = new HashMap<>();

    // computeIfAbsent(load, create, name)
    public <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> create, String name) {
        T existing = this.m_164858_(load, name);
        if (existing != null) {
            return existing;
        }
        T created = create.get();
        this.m_164855_(name, created);
        return created;
    }

    // get(load, name)
    @Nullable
    @SuppressWarnings("unchecked")
    public <T extends SavedData> T m_164858_(Function<CompoundTag, T> load, String name) {
        SavedData data = this.cache.get(name);
        if (data == null && this.savedTags.containsKey(name)) {
            data = load.apply(this.savedTags.get(name));
            this.cache.put(name, data);
        }
        return (T) data;
    }

    // set(name, data)
    public void m_164855_(String name, SavedData data) {
        this.cache.put(name, data);
    }

    // save(): keeps the tag of every dirty entry
    public void m_78151_() {
        for (Map.Entry<String, SavedData> entry : this.cache.entrySet()) {
            SavedData data = entry.getValue();
            if (data.m_77764_()) {
                // Minecraft writes each dirty entry to a file; this stub only keeps the tag in
                // memory, so it is lost with this object.
                this.savedTags.put(entry.getKey(), data.m_7176_(new CompoundTag()));
                data.m_77760_(false);
            }
        }
    }
}
