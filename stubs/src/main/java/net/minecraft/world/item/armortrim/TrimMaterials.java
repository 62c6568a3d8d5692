// Stand-in for Minecraft's TrimMaterials: only the members the mod calls.
package net.minecraft.world.item.armortrim;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class TrimMaterials {
    // QUARTZ
    public static final ResourceKey<TrimMaterial> f_265905_ = key("quartz");
    // IRON
    public static final ResourceKey<TrimMaterial> f_266000_ = key("iron");
    // NETHERITE
    public static final ResourceKey<TrimMaterial> f_265896_ = key("netherite");
    // REDSTONE
    public static final ResourceKey<TrimMaterial> f_265870_ = key("redstone");
    // COPPER
    public static final ResourceKey<TrimMaterial> f_265969_ = key("copper");
    // GOLD
    public static final ResourceKey<TrimMaterial> f_265937_ = key("gold");
    // EMERALD
    public static final ResourceKey<TrimMaterial> f_266071_ = key("emerald");
    // DIAMOND
    public static final ResourceKey<TrimMaterial> f_266027_ = key("diamond");
    // LAPIS
    public static final ResourceKey<TrimMaterial> f_265981_ = key("lapis");
    // AMETHYST
    public static final ResourceKey<TrimMaterial> f_265872_ = key("amethyst");

    private TrimMaterials() {
    }

    private static ResourceKey<TrimMaterial> key(String path) {
        return ResourceKey.m_135785_(Registries.f_266076_, new ResourceLocation("minecraft", path));
    }
}
