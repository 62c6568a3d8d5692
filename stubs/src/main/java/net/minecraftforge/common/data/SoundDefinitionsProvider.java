// Stand-in for Forge's SoundDefinitionsProvider: collects sound definitions and writes assets/<modid>/sounds.json.
package net.minecraftforge.common.data;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;

import com.google.gson.JsonObject;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.RegistryObject;

public abstract class SoundDefinitionsProvider implements DataProvider {
    private final PackOutput output;
    private final String modId;
    private final ExistingFileHelper helper;
    private final Map<String, SoundDefinition> sounds = new LinkedHashMap<>();

    protected SoundDefinitionsProvider(PackOutput output, String modId, ExistingFileHelper helper) {
        this.output = output;
        this.modId = modId;
        this.helper = helper;
    }

    public abstract void registerSounds();

    public Map<String, SoundDefinition> getSounds() {
        return sounds;
    }

    @Override
    public CompletableFuture<?> run(CachedOutput cache) {
        sounds.clear();
        registerSounds();
        List<String> errors = new ArrayList<>();
        if (helper != null) {
            for (Map.Entry<String, SoundDefinition> entry : sounds.entrySet()) {
                for (SoundDefinition.Sound sound : entry.getValue().getSounds()) {
                    // Only file sounds are checked, so an event-type sound always passes, whereas
                    // Forge also requires it to name a sound event defined here or registered.
                    if (sound.getType() == SoundDefinition.SoundType.SOUND
                            && !helper.exists(sound.getName(), PackType.CLIENT_RESOURCES, ".ogg", "sounds")) {
                        errors.add("Sound " + DataProvider.idString(sound.getName()) + " of '" + entry.getKey() + "' does not exist");
                    }
                }
            }
        }
        if (!errors.isEmpty()) {
            throw new IllegalStateException("Found " + errors.size() + " errors in sound definitions: " + errors);
        }
        JsonObject json = new JsonObject();
        sounds.forEach((name, definition) -> json.add(name, definition.serialize()));
        return DataProvider.saveStable(cache, json, output.getOutputFolder(PackOutput.Target.RESOURCE_PACK)
                .resolve(modId).resolve("sounds.json"));
    }

    @Override
    public String getName() {
        return "Sound Definitions";
    }

    protected static SoundDefinition definition() {
        return SoundDefinition.definition();
    }

    protected static SoundDefinition.Sound sound(ResourceLocation name, SoundDefinition.SoundType type) {
        return SoundDefinition.Sound.sound(name, type);
    }

    protected static SoundDefinition.Sound sound(ResourceLocation name) {
        return sound(name, SoundDefinition.SoundType.SOUND);
    }

    protected static SoundDefinition.Sound sound(String name) {
        return sound(new ResourceLocation(name));
    }

    protected void add(Supplier<SoundEvent> soundEvent, SoundDefinition definition) {
        if (soundEvent instanceof RegistryObject<?> registryObject) {
            add(registryObject.getId(), definition);
        } else {
            add(new ResourceLocation(DataProvider.idOf(soundEvent.get())), definition);
        }
    }

    protected void add(SoundEvent soundEvent, SoundDefinition definition) {
        add(new ResourceLocation(DataProvider.idOf(soundEvent)), definition);
    }

    protected void add(ResourceLocation soundEvent, SoundDefinition definition) {
        addSounds(soundEvent.m_135815_(), definition);
    }

    protected void add(String soundEvent, SoundDefinition definition) {
        addSounds(soundEvent, definition);
    }

    private void addSounds(String soundEvent, SoundDefinition definition) {
        if (sounds.put(soundEvent, definition) != null) {
            throw new IllegalStateException("Sound event '" + modId + ":" + soundEvent + "' already exists");
        }
    }
}
