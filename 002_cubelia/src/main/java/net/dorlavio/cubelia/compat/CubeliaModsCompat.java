package net.dorlavio.cubelia.compat;

import java.util.function.Supplier;

import net.minecraftforge.fml.ModList;

/**
 * The optional mods Cubelia works with, each by its mod id.
 */
public enum CubeliaModsCompat {
    /**
     * Each id must match the other mod's own id exactly.
     */
    AETHER("aether"),
    CURIOS("curios");

    private final String modId;

    CubeliaModsCompat(String modId) {
        this.modId = modId;
    }

    /**
     * Asks Forge's mod list on each call, so the answer is never cached here.
     */
    public boolean isLoaded() {
        return ModList.get().isLoaded(modId);
    }

    /**
     * The supplier is only asked for its task when the mod is present, so the task's classes are
     * never loaded without it.
     */
    public void executeIfInstalled(Supplier<Runnable> toExecute) {
        if (isLoaded()) {
            toExecute.get().run();
        }
    }
}
