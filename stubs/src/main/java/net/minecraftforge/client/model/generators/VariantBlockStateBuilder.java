// Stand-in for Forge's VariantBlockStateBuilder: a blockstate file made of "property=value" variants.
package net.minecraftforge.client.model.generators;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class VariantBlockStateBuilder {
    private final Block owner;
    private final Map<String, ConfiguredModel[]> variants = new LinkedHashMap<>();

    public VariantBlockStateBuilder(Block owner) {
        this.owner = owner;
    }

    public Block getOwner() {
        return owner;
    }

    public Map<String, ConfiguredModel[]> getVariants() {
        return Collections.unmodifiableMap(variants);
    }

    public VariantBlockStateBuilder forAllStates(Function<BlockState, ConfiguredModel[]> mapper) {
        return forAllStatesExcept(mapper);
    }

    public VariantBlockStateBuilder forAllStatesExcept(Function<BlockState, ConfiguredModel[]> mapper, Property<?>... ignored) {
        for (BlockState state : owner.m_49965_().m_61056_()) {
            String key = variantKey(state, ignored);
            // A state whose variant key is already in the map is skipped silently here, whereas
            // Forge's builder throws an IllegalArgumentException when a variant is configured a
            // second time.
            if (!variants.containsKey(key)) {
                variants.put(key, mapper.apply(state));
            }
        }
        return this;
    }

    VariantBlockStateBuilder setModels(String key, ConfiguredModel... models) {
        if (variants.containsKey(key)) {
            throw new IllegalArgumentException("Variant '" + key + "' has already been configured");
        }
        variants.put(key, models);
        return this;
    }

    public JsonObject toJson() {
        JsonObject variantsJson = new JsonObject();
        for (Map.Entry<String, ConfiguredModel[]> entry : variants.entrySet()) {
            ConfiguredModel[] models = entry.getValue();
            if (models.length == 1) {
                variantsJson.add(entry.getKey(), models[0].toJson());
            } else {
                JsonArray array = new JsonArray();
                for (ConfiguredModel model : models) {
                    array.add(model.toJson());
                }
                variantsJson.add(entry.getKey(), array);
            }
        }
        JsonObject json = new JsonObject();
        json.add("variants", variantsJson);
        return json;
    }

    private static String variantKey(BlockState state, Property<?>[] ignored) {
        List<String> parts = new ArrayList<>();
        for (Map.Entry<?, ?> entry : stateValues(state).entrySet()) {
            if (isIgnored(entry.getKey(), ignored)) {
                continue;
            }
            parts.add(propertyName(entry.getKey()) + "=" + valueName(entry.getValue()));
        }
        Collections.sort(parts);
        return String.join(",", parts);
    }

    private static boolean isIgnored(Object property, Property<?>[] ignored) {
        for (Property<?> candidate : ignored) {
            if (candidate == property || propertyName(candidate).equals(propertyName(property))) {
                return true;
            }
        }
        return false;
    }

    private static Map<?, ?> stateValues(Object state) {
        for (String name : new String[] {"m_61148_", "getValues"}) {
            try {
                Method method = state.getClass().getMethod(name);
                if (Map.class.isAssignableFrom(method.getReturnType())) {
                    return (Map<?, ?>) method.invoke(state);
                }
            } catch (ReflectiveOperationException | RuntimeException ignored) {
                // try the next way
            }
        }
        for (Class<?> type = state.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && Map.class.isAssignableFrom(field.getType())) {
                    try {
                        field.setAccessible(true);
                        Object value = field.get(state);
                        if (value instanceof Map<?, ?> map) {
                            return map;
                        }
                    } catch (ReflectiveOperationException | RuntimeException ignored) {
                        // try the next field
                    }
                }
            }
        }
        return Map.of();
    }

    private static String propertyName(Object property) {
        if (property instanceof String text) {
            return text;
        }
        String name = callString(property, "m_61708_", "getName");
        if (name != null) {
            return name;
        }
        for (Class<?> type = property.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField("name");
                field.setAccessible(true);
                Object value = field.get(property);
                if (value instanceof String text) {
                    return text;
                }
            } catch (ReflectiveOperationException | RuntimeException ignored) {
                // try the superclass
            }
        }
        return String.valueOf(property);
    }

    private static String valueName(Object value) {
        if (value instanceof Enum<?> constant) {
            String name = callString(value, "m_7912_", "getSerializedName");
            return name != null ? name : constant.name().toLowerCase(Locale.ROOT);
        }
        return String.valueOf(value);
    }

    private static String callString(Object target, String... names) {
        for (String name : names) {
            try {
                Method method = target.getClass().getMethod(name);
                if (method.getReturnType() == String.class) {
                    return (String) method.invoke(target);
                }
            } catch (ReflectiveOperationException | RuntimeException ignored) {
                // try the next name
            }
        }
        return null;
    }
}
