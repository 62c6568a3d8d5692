// Stand-in for Forge's ModConfig: one config file of a mod, tracked by the ConfigTracker when it is made.
package net.minecraftforge.fml.config;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.ModContainer;

import java.nio.file.Path;
import java.util.Locale;

public class ModConfig {
    private final Type type;
    private final ForgeConfigSpec spec;
    private final ModContainer container;
    private final String fileName;
    private CommentedFileConfig configData;

    public ModConfig(Type type, ForgeConfigSpec spec, ModContainer container, String fileName) {
        this.type = type;
        this.spec = spec;
        this.container = container;
        this.fileName = fileName;
        ConfigTracker.INSTANCE.trackConfig(this);
    }

    public ModConfig(Type type, ForgeConfigSpec spec, ModContainer container) {
        this(type, spec, container, container.getModId() + "-" + type.extension() + ".toml");
    }

    public Type getType() {
        return type;
    }

    public String getFileName() {
        return fileName;
    }

    public ForgeConfigSpec getSpec() {
        return spec;
    }

    public String getModId() {
        return container.getModId();
    }

    public ModContainer getContainer() {
        return container;
    }

    public CommentedFileConfig getConfigData() {
        return configData;
    }

    public Path getFullPath() {
        return configData == null ? null : configData.getNioPath();
    }

    void setConfigData(CommentedFileConfig configData) {
        this.configData = configData;
        spec.setConfig(configData);
    }

    public void save() {
        configData.save();
    }

    public enum Type {
        COMMON, CLIENT, SERVER;

        public String extension() {
            return name().toLowerCase(Locale.ROOT);
        }
    }
}
