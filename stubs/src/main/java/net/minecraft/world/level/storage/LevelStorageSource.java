// Stand-in for Minecraft's LevelStorageSource: world folders under a saves directory.
package net.minecraft.world.level.storage;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;
import javax.annotation.Nullable;

public class LevelStorageSource {
    private final Path baseDir;

    public LevelStorageSource(Path baseDir) {
        this.baseDir = baseDir;
    }

    // createAccess(levelId)
    public LevelStorageSource.LevelStorageAccess m_78260_(String levelId) throws IOException {
        // Minecraft locks the world folder here and throws if the folder is already in use; this
        // stub takes no lock, and close releases nothing.
        return new LevelStorageSource.LevelStorageAccess(levelId);
    }

    public class LevelStorageAccess implements AutoCloseable {
        private final String levelId;
        private final Path levelDirectory;

        LevelStorageAccess(String levelId) throws IOException {
            this.levelId = levelId;
            this.levelDirectory = LevelStorageSource.this.baseDir.resolve(levelId);
        }

        // getLevelId()
        public String m_78277_() {
            return this.levelId;
        }

        // getSummary(): present when the world folder exists
        @Nullable
        public LevelSummary m_78308_() {
            return Files.isDirectory(this.levelDirectory) ? new LevelSummary(this.levelId, this.levelId) : null;
        }

        // deleteLevel()
        public void m_78311_() throws IOException {
            if (!Files.exists(this.levelDirectory)) {
                return;
            }
            List<Path> paths;
            try (Stream<Path> walk = Files.walk(this.levelDirectory)) {
                paths = walk.sorted(Comparator.reverseOrder()).toList();
            }
            for (Path path : paths) {
                Files.delete(path);
            }
        }

        @Override
        public void close() throws IOException {
        }
    }
}
