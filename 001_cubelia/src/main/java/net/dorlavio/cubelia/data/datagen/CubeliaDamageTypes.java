/*
 * Declares mod damage types as registry keys in the "cubelia" namespace and keeps each key
 * together with its DamageType in a list. bootstrap then hands every pair to the data-generation
 * context in the order they were declared.
 */
package net.dorlavio.cubelia.data.datagen;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageScaling;
import net.minecraft.world.damagesource.DamageType;

public class CubeliaDamageTypes {
    private record Entry(ResourceKey<DamageType> key, DamageType type) {}
    /**
     * This list has to be declared above the register calls, because static fields initialize in
     * source order and register would otherwise add to a null list.
     */
    private static final List<Entry> ENTRIES = new ArrayList<>();

    private static ResourceKey<DamageType> register(String id, DamageScaling scaling, float exhaustion) {
        ResourceKey<DamageType> key =
                ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("cubelia", id));
        // The DamageType uses the same id as the key's path, together with the scaling and
        // exhaustion passed in.
        ENTRIES.add(new Entry(key, new DamageType(id, scaling, exhaustion)));
        return key;
    }

    // Awdin damage types
    public static final ResourceKey<DamageType> AWDIN_LIGHTNING =
            register("awdin_lightning", DamageScaling.WHEN_CAUSED_BY_LIVING_NON_PLAYER, 0.1f);
    public static final ResourceKey<DamageType> AWDIN_FINAL_LIGHTNING =
            register("awdin_final_lightning", DamageScaling.NEVER, 0.1f);

    /**
     * Each entry is passed on as a key and type pair, so a new damage type only needs one more
     * register call above.
     */
    public static void bootstrap(BootstapContext<DamageType> context) {
        ENTRIES.forEach(e -> context.m_255272_(e.key(), e.type()));
    }
}
