/*
 * Rewrites generated biome JSON files in place, so that each spawners object keeps only the eight
 * spawn categories in ALLOWED. clean walks the whole tree under dir and reads each .json file. It
 * drops every other spawners key and writes the file back pretty-printed.
 */
package net.dorlavio.cubelia.data.datagen;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.util.Set;

public class BiomePostProcessor {

    private static final Set<String> ALLOWED = Set.of(
            "monster",
            "creature",
            "ambient",
            "axolotls",
            "water_creature",
            "water_ambient",
            "underground_water_creature",
            "misc"
    );

    public static void clean(File dir) throws IOException {
        Gson gson = new GsonBuilder().setPrettyPrinting().create();

        Files.walk(dir.toPath())
                .filter(path -> path.toString().endsWith(".json"))
                .forEach(path -> {
                    try (Reader reader = Files.newBufferedReader(path)) {

                        JsonObject json = gson.fromJson(reader, JsonObject.class);
                        // A file that parses to null or has no spawners key is left as it is. Any
                        // exception for one file is caught, so the walk goes on with the next
                        // file; one such case is spawners not being an object.
                        if (json == null || !json.has("spawners"))
                            return;

                        JsonObject spawners = json.getAsJsonObject("spawners");

                        // Example: spawners with keys monster, creature and one key not in ALLOWED
                        // ends up holding only monster and creature.
                        spawners.entrySet().removeIf(entry ->
                                !ALLOWED.contains(entry.getKey())
                        );

                        try (Writer writer = Files.newBufferedWriter(path)) {
                            gson.toJson(json, writer);
                        }

                    } catch (Exception ignored) {
                    }
                });
    }
}
