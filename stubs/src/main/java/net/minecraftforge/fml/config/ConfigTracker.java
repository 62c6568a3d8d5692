// Stand-in for Forge's ConfigTracker: loads each tracked config's TOML file with night-config, writing defaults where absent.
package net.minecraftforge.fml.config;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;
import net.minecraftforge.fml.event.config.ModConfigEvent;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class ConfigTracker {
    public static final ConfigTracker INSTANCE = new ConfigTracker();
    private final List<ModConfig> configs = new ArrayList<>();

    public void trackConfig(ModConfig config) {
        configs.add(config);
    }

    public List<ModConfig> configs() {
        return configs;
    }

    /** Loads every config of the type from the folder and posts ModConfigEvent.Loading for each. */
    public void loadConfigs(ModConfig.Type type, Path configDir) {
        for (ModConfig config : List.copyOf(configs)) {
            if (config.getType() != type) continue;
            Path file = configDir.resolve(config.getFileName());
            try {
                Files.createDirectories(file.getParent());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            // No file watcher is set up here. Forge's autoreload posts Reloading when the file
            // changes, while here only reloadConfig does.
            CommentedFileConfig data = CommentedFileConfig.builder(file, TomlFormat.instance()).sync().preserveInsertionOrder().build();
            data.load();
            config.setConfigData(data);
            data.save();
            config.getContainer().dispatchConfigEvent(new ModConfigEvent.Loading(config));
        }
    }

    /** Reads a loaded config's file again, as Forge does when the file changes, and posts ModConfigEvent.Reloading. */
    public void reloadConfig(ModConfig config) {
        CommentedFileConfig data = config.getConfigData();
        data.load();
        if (config.getSpec().correct(data)) data.save();
        config.getContainer().dispatchConfigEvent(new ModConfigEvent.Reloading(config));
    }

    /** Closes every loaded config of the type and posts ModConfigEvent.Unloading. */
    public void unloadConfigs(ModConfig.Type type) {
        for (ModConfig config : List.copyOf(configs)) {
            if (config.getType() != type || config.getConfigData() == null) continue;
            config.getContainer().dispatchConfigEvent(new ModConfigEvent.Unloading(config));
            config.getConfigData().close();
        }
    }
}
