/*
 * Keeps one spawn point, a dimension id and a block position, in static fields that are mirrored
 * to a pretty-printed JSON file. init must run first because it sets the file and then creates or
 * reads it. Until then save does nothing, so setSpawn changes only memory. Every error is printed
 * and swallowed, so callers never see I/O or parse failures.
 */
package net.dorlavio.cubelia.world.dimension.spawn;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;

public class WorldSpawnManager {

    private static final Gson GSON =
            new GsonBuilder().setPrettyPrinting().create();

    private static File file;

    private static ResourceLocation dimension;
    private static BlockPos pos;

    public static void init(File configDir) {

        try {

            file = new File(configDir, "main_spawn.json");

            if (!file.exists()) {
                // The fields are normally still null here, so the new file holds the placeholder:
                // an empty dimension and coordinates 0, 0, 0.
                save();
            } else {
                load();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setSpawn(ResourceLocation dim, BlockPos position) {

        // Memory is updated before the write, so a failed save still leaves the new spawn readable
        // through the getters.
        dimension = dim;
        pos = position;

        save();
    }

    public static ResourceLocation getDimension() {
        return dimension;
    }

    public static BlockPos getPos() {
        return pos;
    }

    private static void save() {

        try {

            if (file == null) return;

            file.getParentFile().mkdirs();

            try (FileWriter writer = new FileWriter(file)) {

                // load treats an empty dimension as unset, so this placeholder reads back as null
                // fields, not as a spawn at the origin.
                SpawnData json = new SpawnData(
                        dimension != null ? dimension.toString() : "",
                        pos != null ? pos.m_123341_() : 0,
                        pos != null ? pos.m_123342_() : 0,
                        pos != null ? pos.m_123343_() : 0
                );

                GSON.toJson(json, writer);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void load() {

        try (FileReader reader = new FileReader(file)) {

            SpawnData data =
                    GSON.fromJson(reader, SpawnData.class);

            // An empty file parses to null, and either case keeps the current fields.
            if (data == null || data.dimension.isEmpty()) return;

            // An invalid id throws before either assignment, so dimension and pos stay in step.
            dimension =
                    new ResourceLocation(data.dimension);

            pos =
                    new BlockPos(data.x, data.y, data.z);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static class SpawnData {

        String dimension;
        int x;
        int y;
        int z;

        public SpawnData(String dimension, int x, int y, int z) {
            this.dimension = dimension;
            this.x = x;
            this.y = y;
            this.z = z;
        }
    }
}
