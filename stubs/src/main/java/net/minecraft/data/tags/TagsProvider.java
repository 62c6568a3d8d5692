// Stand-in for Minecraft's TagsProvider: collects tag entries and writes data/<ns>/tags/<dir>/<id>.json.
package net.minecraft.data.tags;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

import javax.annotation.Nullable;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class TagsProvider<T> implements DataProvider {
    private static final Map<String, String> CUSTOM_DIRECTORIES = Map.of(
            "block", "blocks", "item", "items", "fluid", "fluids", "entity_type", "entity_types", "game_event", "game_events");

    protected final PackOutput.PathProvider pathProvider;
    protected final CompletableFuture<HolderLookup.Provider> lookupProvider;
    protected final String modId;
    @Nullable
    protected final ExistingFileHelper existingFileHelper;
    private final String tagDirectory;
    private final Map<String, TagAppender<T>> builders = new LinkedHashMap<>();
    private final CompletableFuture<Void> contentsDone = new CompletableFuture<>();

    protected TagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registryKey,
                           CompletableFuture<HolderLookup.Provider> lookupProvider, String modId,
                           @Nullable ExistingFileHelper existingFileHelper) {
        this(output, directoryOf(registryKey), lookupProvider, modId, existingFileHelper);
    }

    // host: the folder under tags/, e.g. "blocks", "items" or "worldgen/biome"
    protected TagsProvider(PackOutput output, String tagDirectory, CompletableFuture<HolderLookup.Provider> lookupProvider,
                           String modId, @Nullable ExistingFileHelper existingFileHelper) {
        this.tagDirectory = tagDirectory;
        this.pathProvider = output.createPathProvider(PackOutput.Target.DATA_PACK, "tags/" + tagDirectory);
        this.lookupProvider = lookupProvider;
        this.modId = modId;
        this.existingFileHelper = existingFileHelper;
    }

    private static String directoryOf(ResourceKey<?> registryKey) {
        ResourceLocation location = registryKey.m_135782_();
        String path = location.m_135815_();
        if ("minecraft".equals(location.m_135827_())) {
            return CUSTOM_DIRECTORIES.getOrDefault(path, path);
        }
        return location.m_135827_() + "/" + path;
    }

    public String getTagDirectory() {
        return tagDirectory;
    }

    protected abstract void m_6577_(HolderLookup.Provider provider); // addTags

    protected TagAppender<T> m_206424_(TagKey<T> tag) { // tag
        ResourceLocation location = DataProvider.locationOf(tag);
        if (location == null) {
            throw new IllegalArgumentException("Tag key without a location: " + tag);
        }
        return builders.computeIfAbsent(DataProvider.idString(location), key -> newAppender(location));
    }

    // host: the appender type this provider hands out
    protected TagAppender<T> newAppender(ResourceLocation location) {
        return new TagAppender<>(location);
    }

    public Map<String, TagAppender<T>> getBuilders() {
        return builders;
    }

    @Override
    public CompletableFuture<?> run(CachedOutput output) {
        CompletableFuture<HolderLookup.Provider> lookup = lookupProvider != null ? lookupProvider
                : CompletableFuture.completedFuture(null);
        return lookup.thenCompose(provider -> {
            builders.clear();
            m_6577_(provider);
            List<CompletableFuture<?>> futures = new ArrayList<>();
            for (TagAppender<T> appender : builders.values()) {
                futures.add(DataProvider.saveStable(output, appender.toJson(), pathProvider.json(appender.getLocation())));
            }
            contentsDone.complete(null);
            return CompletableFuture.allOf(futures.toArray(new CompletableFuture<?>[0]));
        });
    }

    public CompletableFuture<TagLookup<T>> contentsGetter() {
        return contentsDone.thenApply(done -> (TagLookup<T>) key -> {
            ResourceLocation location = DataProvider.locationOf(key);
            TagAppender<T> appender = location == null ? null : builders.get(DataProvider.idString(location));
            return Optional.ofNullable(appender).map(TagAppender::getEntries);
        });
    }

    @Override
    public String getName() {
        return "Tags for " + tagDirectory + " mod id " + modId;
    }

    public interface TagLookup<T> extends Function<TagKey<T>, Optional<List<String>>> {
        static <T> TagLookup<T> empty() {
            return key -> Optional.empty();
        }

        default boolean contains(TagKey<T> key) {
            return apply(key).isPresent();
        }
    }

    public static class TagAppender<T> {
        private final ResourceLocation location;
        private final List<JsonElement> entries = new ArrayList<>();
        private boolean replace;

        protected TagAppender(ResourceLocation location) {
            this.location = location;
        }

        public ResourceLocation getLocation() {
            return location;
        }

        protected void addEntry(String id, boolean required) {
            if (required) {
                entries.add(new JsonPrimitive(id));
            } else {
                JsonObject entry = new JsonObject();
                entry.addProperty("id", id);
                entry.addProperty("required", false);
                entries.add(entry);
            }
        }

        public final TagAppender<T> m_255204_(ResourceKey<T> key) { // add
            addEntry(DataProvider.idString(key.m_135782_()), true);
            return this;
        }

        @SafeVarargs
        public final TagAppender<T> m_211101_(ResourceKey<T>... keys) { // add
            for (ResourceKey<T> key : keys) {
                m_255204_(key);
            }
            return this;
        }

        public TagAppender<T> m_176839_(ResourceLocation id) { // addOptional
            addEntry(DataProvider.idString(id), false);
            return this;
        }

        public TagAppender<T> m_206428_(TagKey<T> tag) { // addTag
            addEntry("#" + tagId(tag), true);
            return this;
        }

        public TagAppender<T> m_176841_(ResourceLocation id) { // addOptionalTag
            addEntry("#" + DataProvider.idString(id), false);
            return this;
        }

        @SafeVarargs
        public final TagAppender<T> addTags(TagKey<T>... tags) {
            for (TagKey<T> tag : tags) {
                m_206428_(tag);
            }
            return this;
        }

        public TagAppender<T> replace() {
            return replace(true);
        }

        public TagAppender<T> replace(boolean value) {
            this.replace = value;
            return this;
        }

        public List<String> getEntries() {
            List<String> ids = new ArrayList<>();
            for (JsonElement entry : entries) {
                ids.add(entry.isJsonPrimitive() ? entry.getAsString() : entry.getAsJsonObject().get("id").getAsString());
            }
            return ids;
        }

        public JsonObject toJson() {
            JsonObject json = new JsonObject();
            json.addProperty("replace", replace);
            JsonArray values = new JsonArray();
            entries.forEach(values::add);
            json.add("values", values);
            return json;
        }

        private static String tagId(TagKey<?> tag) {
            ResourceLocation location = DataProvider.locationOf(tag);
            return location != null ? DataProvider.idString(location) : String.valueOf(tag);
        }
    }
}
