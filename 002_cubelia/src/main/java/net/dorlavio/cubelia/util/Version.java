package net.dorlavio.cubelia.util;

import net.minecraftforge.fml.ModContainer;
import org.apache.maven.artifact.versioning.ArtifactVersion;

/**
 * The mod's version as written in its mods.toml, read from its container.
 */
public record Version(int major, int minor, int build) {

    public Version(ModContainer container) {
        this(container.getModInfo().getVersion());
    }

    private Version(ArtifactVersion version) {
        this(version.getMajorVersion(), version.getMinorVersion(), version.getIncrementalVersion());
    }

    @Override
    public String toString() {
        // Only the three numbers, so major 1, minor 2 and build 3 print as "1.2.3"; any qualifier
        // is left out.
        return major + "." + minor + "." + build;
    }
}
