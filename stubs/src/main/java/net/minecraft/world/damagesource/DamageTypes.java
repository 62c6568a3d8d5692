// Stand-in for Minecraft's DamageTypes: keys of the vanilla damage types, and their tag membership.
package net.minecraft.world.damagesource;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.tags.TagKey;

public class DamageTypes {
    public static final ResourceKey<DamageType> f_268724_ = key("out_of_world"); // FELL_OUT_OF_WORLD
    // Keys the stand-in's DamageSources use.
    public static final ResourceKey<DamageType> GENERIC = key("generic");
    public static final ResourceKey<DamageType> MOB_ATTACK = key("mob_attack");
    public static final ResourceKey<DamageType> PLAYER_ATTACK = key("player_attack");
    public static final ResourceKey<DamageType> THROWN = key("thrown");
    public static final ResourceKey<DamageType> FALL = key("fall");

    private static final Map<TagKey<DamageType>, Set<ResourceKey<DamageType>>> TAGS = new HashMap<>();

    static {
        // Only this tag has members here, so any other tag check is false; Minecraft fills damage
        // type tags from data packs.
        TAGS.put(DamageTypeTags.f_268738_, Set.of(f_268724_));
    }

    private static ResourceKey<DamageType> key(String path) {
        return ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("minecraft", path));
    }

    // Stand-in tag check used by DamageSource.m_269533_.
    public static boolean isInTag(TagKey<DamageType> tag, @Nullable ResourceKey<DamageType> type) {
        Set<ResourceKey<DamageType>> members = TAGS.get(tag);
        return type != null && members != null && members.contains(type);
    }
}
