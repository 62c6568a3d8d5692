// Stand-in for Forge's ParallelDispatchEvent: keeps enqueued work for the host to run after the event.
package net.minecraftforge.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

public class ParallelDispatchEvent extends ModLifecycleEvent {
    private final List<Runnable> enqueuedWork = new ArrayList<>();
    private final List<CompletableFuture<Void>> futures = new ArrayList<>();

    public ParallelDispatchEvent() {
    }

    public CompletableFuture<Void> enqueueWork(Runnable work) {
        CompletableFuture<Void> future = new CompletableFuture<>();
        enqueuedWork.add(work);
        futures.add(future);
        return future;
    }

    public List<Runnable> getEnqueuedWork() {
        return List.copyOf(enqueuedWork);
    }

    // Runs the queued work in order, as Forge does on the main thread after the parallel stage.
    public void runEnqueuedWork() {
        for (int i = 0; i < enqueuedWork.size(); i++) {
            try {
                enqueuedWork.get(i).run();
                futures.get(i).complete(null);
            } catch (RuntimeException | Error e) {
                futures.get(i).completeExceptionally(e);
                throw e;
            }
        }
        enqueuedWork.clear();
        futures.clear();
    }
}
