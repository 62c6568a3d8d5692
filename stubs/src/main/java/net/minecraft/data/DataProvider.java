// Stand-in for Minecraft's DataProvider: a data generation step that writes JSON files.
package net.minecraft.data;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import com.google.common.hash.Hashing;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public interface DataProvider {
    Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();

    CompletableFuture<?> run(CachedOutput output);

    String getName();

    static CompletableFuture<?> saveStable(CachedOutput output, JsonElement json, Path path) {
        try {
            // Keeps each JSON object's insertion order and hashes with SHA-256; Minecraft's
            // saveStable sorts the keys, with "type" first, indents by two spaces and hashes with
            // SHA-1.
            byte[] bytes = GSON.toJson(json).getBytes(StandardCharsets.UTF_8);
            output.writeIfNeeded(path, bytes, Hashing.sha256().hashBytes(bytes));
            // The file is written on the calling thread and a completed future is returned;
            // Minecraft runs the write on a background executor instead.
            return CompletableFuture.completedFuture(null);
        } catch (IOException e) {
            // A failed write gives a failed future here, so the error reaches the caller;
            // Minecraft logs the IOException and completes normally.
            return CompletableFuture.failedFuture(e);
        }
    }

    @FunctionalInterface
    interface Factory<T extends DataProvider> {
        T create(PackOutput output);
    }

    static String idString(ResourceLocation location) {
        return location.m_135827_() + ":" + location.m_135815_();
    }

    static String idOf(Object value) {
        ResourceLocation id = null;
        try {
            if (value instanceof RegistryObject<?> registryObject) {
                id = registryObject.getId();
            } else if (value instanceof ResourceLocation location) {
                id = location;
            } else if (value instanceof ResourceKey<?> key) {
                id = key.m_135782_();
            } else if (value instanceof Item item) {
                id = ForgeRegistries.ITEMS.getKey(item);
            } else if (value instanceof Block block) {
                id = ForgeRegistries.BLOCKS.getKey(block);
            } else if (value instanceof EntityType<?> type) {
                id = ForgeRegistries.ENTITY_TYPES.getKey(type);
            } else if (value instanceof SoundEvent sound) {
                id = ForgeRegistries.SOUND_EVENTS.getKey(sound);
            }
        } catch (RuntimeException e) {
            id = null;
        }
        if (id != null) {
            return idString(id);
        }
        String text = String.valueOf(value);
        return text.contains(":") || text.contains("@") ? text : "minecraft:" + text;
    }

    static String pathOf(Object value) {
        String id = idOf(value);
        return id.substring(id.indexOf(':') + 1);
    }

    static JsonObject itemJson(Object item) {
        JsonObject json = new JsonObject();
        json.addProperty("item", idOf(item));
        return json;
    }

    @SuppressWarnings("unchecked")
    static ResourceLocation locationOf(Object key) {
        if (key instanceof ResourceLocation location) {
            return location;
        }
        if (key instanceof ResourceKey<?> resourceKey) {
            return resourceKey.m_135782_();
        }
        if (key == null) {
            return null;
        }
        for (String name : new String[] {"location", "m_203868_", "f_203868_"}) {
            try {
                Method method = key.getClass().getMethod(name);
                if (ResourceLocation.class.isAssignableFrom(method.getReturnType())) {
                    return (ResourceLocation) method.invoke(key);
                }
            } catch (ReflectiveOperationException | RuntimeException ignored) {
                // try the next way
            }
        }
        for (Class<?> type = key.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && ResourceLocation.class.isAssignableFrom(field.getType())) {
                    try {
                        field.setAccessible(true);
                        return (ResourceLocation) field.get(key);
                    } catch (ReflectiveOperationException | RuntimeException ignored) {
                        // try the next field
                    }
                }
            }
        }
        return null;
    }

    static JsonElement callJson(Object target, String... methodNames) {
        for (String name : methodNames) {
            try {
                Method method = target.getClass().getMethod(name);
                if (JsonElement.class.isAssignableFrom(method.getReturnType())) {
                    return (JsonElement) method.invoke(target);
                }
            } catch (ReflectiveOperationException | RuntimeException ignored) {
                // try the next name
            }
        }
        return null;
    }

    static JsonElement ingredientJson(Object ingredient) {
        if (ingredient instanceof JsonElement json) {
            return json;
        }
        if (ingredient instanceof ItemLike || ingredient instanceof RegistryObject<?>) {
            return itemJson(ingredient);
        }
        if (ingredient == null) {
            return new JsonArray();
        }
        JsonElement own = callJson(ingredient, "m_43942_", "toJson");
        if (own != null) {
            return own;
        }
        List<Object> found = new ArrayList<>();
        collectItems(ingredient, found, 0, Collections.newSetFromMap(new IdentityHashMap<>()));
        JsonArray values = new JsonArray();
        for (Object value : found) {
            JsonObject entry = new JsonObject();
            if (value instanceof TagKey<?>) {
                ResourceLocation location = locationOf(value);
                entry.addProperty("tag", location != null ? idString(location) : String.valueOf(value));
            } else {
                entry.addProperty("item", idOf(value));
            }
            values.add(entry);
        }
        return values.size() == 1 ? values.get(0) : values;
    }

    private static void collectItems(Object value, List<Object> out, int depth, Set<Object> seen) {
        if (value == null || depth > 4) {
            return;
        }
        if (value instanceof ItemLike || value instanceof TagKey<?>) {
            out.add(value);
            return;
        }
        if (value instanceof ItemStack stack) {
            out.add(stack.m_41720_());
            return;
        }
        if (value instanceof Iterable<?> iterable) {
            for (Object element : iterable) {
                collectItems(element, out, depth + 1, seen);
            }
            return;
        }
        if (value instanceof Object[] array) {
            for (Object element : array) {
                collectItems(element, out, depth + 1, seen);
            }
            return;
        }
        if (value instanceof Map<?, ?> || value.getClass().isArray() || value.getClass().getName().startsWith("java.")
                || !seen.add(value)) {
            return;
        }
        for (Class<?> type = value.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || field.getType().isPrimitive()) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    collectItems(field.get(value), out, depth + 1, seen);
                } catch (ReflectiveOperationException | RuntimeException ignored) {
                    // skip unreadable fields
                }
            }
        }
    }
}
