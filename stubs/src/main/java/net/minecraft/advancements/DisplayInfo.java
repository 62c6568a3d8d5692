// Stand-in for Minecraft's DisplayInfo: icon, title, description, frame and flags of an advancement.
package net.minecraft.advancements;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import javax.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.data.DataProvider;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

/**
 * Carries an advancement's display settings and writes them as JSON; title and description are
 * written through a serializer that is looked up at run time.
 */
public class DisplayInfo {
    private final ItemLike icon;
    private final Component title;
    private final Component description;
    @Nullable
    private final ResourceLocation background;
    private final FrameType frame;
    private final boolean showToast;
    private final boolean announceChat;
    private final boolean hidden;

    public DisplayInfo(ItemLike icon, Component title, Component description, @Nullable ResourceLocation background,
                       FrameType frame, boolean showToast, boolean announceChat, boolean hidden) {
        this.icon = icon;
        this.title = title;
        this.description = description;
        this.background = background;
        this.frame = frame;
        this.showToast = showToast;
        this.announceChat = announceChat;
        this.hidden = hidden;
    }

    public ItemLike getIcon() {
        return icon;
    }

    public Component getTitle() {
        return title;
    }

    public Component getDescription() {
        return description;
    }

    @Nullable
    public ResourceLocation getBackground() {
        return background;
    }

    public FrameType getFrame() {
        return frame;
    }

    public boolean shouldShowToast() {
        return showToast;
    }

    public boolean shouldAnnounceChat() {
        return announceChat;
    }

    public boolean isHidden() {
        return hidden;
    }

    public JsonObject serializeToJson() {
        JsonObject json = new JsonObject();
        json.add("icon", DataProvider.itemJson(icon));
        json.add("title", componentJson(title));
        json.add("description", componentJson(description));
        json.addProperty("frame", frame.getName());
        json.addProperty("show_toast", showToast);
        json.addProperty("announce_to_chat", announceChat);
        json.addProperty("hidden", hidden);
        if (background != null) {
            json.addProperty("background", DataProvider.idString(background));
        }
        return json;
    }

    /**
     * Unlike the game, which serializes components directly, this stub looks for a static
     * serializer method by reflection and, failing that, writes a translate key from findKey or
     * the component's String.valueOf text.
     */
    private static JsonElement componentJson(Component component) {
        try {
            Class<?> serializer = Class.forName("net.minecraft.network.chat.Component$Serializer");
            for (String name : new String[] {"m_130716_", "toJsonTree"}) {
                try {
                    Method method = serializer.getMethod(name, Component.class);
                    if (Modifier.isStatic(method.getModifiers()) && JsonElement.class.isAssignableFrom(method.getReturnType())) {
                        return (JsonElement) method.invoke(null, component);
                    }
                } catch (NoSuchMethodException ignored) {
                    // try the next name
                }
            }
        } catch (ReflectiveOperationException | RuntimeException ignored) {
            // fall back to the component's own text
        }
        JsonObject json = new JsonObject();
        String key = findKey(component, 0);
        if (key != null) {
            json.addProperty("translate", key);
        } else {
            json.addProperty("text", String.valueOf(component));
        }
        return json;
    }

    @Nullable
    private static String findKey(Object value, int depth) {
        // findKey goes at most four levels into fields, skips java.* objects and static or
        // primitive fields, and returns the first String held in a field whose name contains key.
        if (value == null || depth > 3 || value.getClass().getName().startsWith("java.")) {
            return null;
        }
        for (Class<?> type = value.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || field.getType().isPrimitive()) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    Object fieldValue = field.get(value);
                    if (fieldValue instanceof String text && field.getName().toLowerCase().contains("key")) {
                        return text;
                    }
                    if (!(fieldValue instanceof String) && !(fieldValue instanceof Component)) {
                        String nested = findKey(fieldValue, depth + 1);
                        if (nested != null) {
                            return nested;
                        }
                    }
                } catch (ReflectiveOperationException | RuntimeException ignored) {
                    // skip unreadable fields
                }
            }
        }
        return null;
    }
}
