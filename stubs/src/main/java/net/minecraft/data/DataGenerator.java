// Stand-in for Minecraft's DataGenerator: keeps the providers it is given and runs them into its output folder.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CompletionException;

public class DataGenerator {
    private final Path rootOutputFolder;
    private final PackOutput packOutput;
    private final List<DataProvider> providersToRun = new ArrayList<>();
    private final List<DataProvider> allProviders = new ArrayList<>();

    public DataGenerator(Path rootOutputFolder) {
        this.rootOutputFolder = rootOutputFolder;
        this.packOutput = new PackOutput(rootOutputFolder);
    }

    public Path getOutputFolder() {
        return rootOutputFolder;
    }

    public PackOutput getPackOutput() {
        return packOutput;
    }

    public <T extends DataProvider> T addProvider(boolean run, T provider) {
        allProviders.add(provider);
        if (run) {
            providersToRun.add(provider);
        }
        return provider;
    }

    public <T extends DataProvider> T addProvider(boolean run, DataProvider.Factory<T> factory) {
        return addProvider(run, factory.create(packOutput));
    }

    public List<DataProvider> getProvidersToRun() {
        return Collections.unmodifiableList(providersToRun);
    }

    public List<DataProvider> getAllProviders() {
        return Collections.unmodifiableList(allProviders);
    }

    public void run() throws IOException {
        for (DataProvider provider : providersToRun) {
            try {
                // Every provider writes through NO_CACHE, so each file is written again on every
                // run; Minecraft's generator writes through a hash cache that skips unchanged
                // files and clears out stale ones.
                provider.run(CachedOutput.NO_CACHE).join();
            } catch (CompletionException e) {
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                if (cause instanceof IOException io) {
                    throw io;
                }
                if (cause instanceof RuntimeException runtime) {
                    throw runtime;
                }
                throw new IOException("Data provider " + provider.getName() + " failed", cause);
            }
        }
    }
}
