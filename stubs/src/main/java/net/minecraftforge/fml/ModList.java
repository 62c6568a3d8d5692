// Stand-in for Forge's ModList: answers isLoaded from the mod ids the host puts in LOADED_MOD_IDS.
package net.minecraftforge.fml;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class ModList {
    public static final Set<String> LOADED_MOD_IDS = Collections.synchronizedSet(new LinkedHashSet<>(List.of("minecraft", "forge")));
    private static final ModList INSTANCE = new ModList();

    public static ModList get() {
        return INSTANCE;
    }

    public boolean isLoaded(String modId) {
        return LOADED_MOD_IDS.contains(modId);
    }

    public int size() {
        return LOADED_MOD_IDS.size();
    }
}
