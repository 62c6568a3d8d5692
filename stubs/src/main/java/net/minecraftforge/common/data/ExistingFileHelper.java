// Stand-in for Forge's ExistingFileHelper: answers whether a resource exists in the known packs or was generated.
package net.minecraftforge.common.data;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;

public class ExistingFileHelper {
    public interface IResourceType {
        PackType getPackType();

        String getSuffix();

        String getPrefix();
    }

    public static class ResourceType implements IResourceType {
        private final PackType packType;
        private final String suffix;
        private final String prefix;

        public ResourceType(PackType packType, String suffix, String prefix) {
            this.packType = packType;
            this.suffix = suffix;
            this.prefix = prefix;
        }

        @Override
        public PackType getPackType() {
            return packType;
        }

        @Override
        public String getSuffix() {
            return suffix;
        }

        @Override
        public String getPrefix() {
            return prefix;
        }
    }

    private final List<Path> existingPacks;
    private final Set<String> existingMods;
    private final boolean enable;
    private final Set<String> generated = new HashSet<>();

    /**
     * Ignores assetIndex and assetsDir, and only stores existingMods, whereas Forge uses them to
     * search vanilla assets and the named mods' resources.
     */
    public ExistingFileHelper(Collection<Path> existingPacks, Set<String> existingMods, boolean enable,
                              @Nullable String assetIndex, @Nullable File assetsDir) {
        this.existingPacks = new ArrayList<>(existingPacks);
        this.existingMods = Set.copyOf(existingMods);
        this.enable = enable;
    }

    public boolean isEnabled() {
        return enable;
    }

    public Set<String> getExistingMods() {
        return existingMods;
    }

    private static String relativePath(ResourceLocation location, @Nullable PackType packType, String suffix, String prefix) {
        String root = packType == PackType.CLIENT_RESOURCES ? "assets" : "data";
        return root + "/" + location.m_135827_() + "/" + prefix + "/" + location.m_135815_() + suffix;
    }

    public boolean exists(ResourceLocation location, @Nullable PackType packType, String suffix, String prefix) {
        // Every minecraft location counts as existing in this stub, where Forge looks it up in the
        // vanilla resources.
        if (!enable || "minecraft".equals(location.m_135827_())) {
            return true;
        }
        String relative = relativePath(location, packType, suffix, prefix);
        if (generated.contains(relative)) {
            return true;
        }
        for (Path pack : existingPacks) {
            if (Files.exists(pack.resolve(relative))) {
                return true;
            }
        }
        return false;
    }

    public boolean exists(ResourceLocation location, IResourceType type) {
        return exists(location, type.getPackType(), type.getSuffix(), type.getPrefix());
    }

    public void trackGenerated(ResourceLocation location, @Nullable PackType packType, String suffix, String prefix) {
        generated.add(relativePath(location, packType, suffix, prefix));
    }

    public void trackGenerated(ResourceLocation location, IResourceType type) {
        trackGenerated(location, type.getPackType(), type.getSuffix(), type.getPrefix());
    }
}
