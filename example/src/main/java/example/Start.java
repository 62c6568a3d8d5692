package example;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.StandInHost;

/**
 * Loads the mod as Forge does, starts a server ticking 20 times a second with one operator, and
 * runs each line typed on standard input as that player's command, printing what the player is sent.
 * Given Forge's data-run arguments, it runs data generation instead.
 */
public class Start {

    public static void main(String[] args) throws Exception {
        List<String> options = List.of(args);
        List<String> existingMods = new ArrayList<>();
        // The i + 1 < length bound skips a trailing --existing-mod that has no id, and the flag
        // may repeat.
        for (int i = 0; i + 1 < args.length; i++) if (args[i].equals("--existing-mod")) existingMods.add(args[i + 1]);
        StandInHost host = StandInHost.load(Path.of(""), Dist.CLIENT, existingMods.toArray(String[]::new));
        if (options.contains("--mod")) {
            // Forge's data run: --mod cubelia --all --output <folder> [--existing-mod <id>]
            boolean all = options.contains("--all");
            // --all turns on both the server and the client data.
            host.runData(Path.of(options.get(options.indexOf("--output") + 1)), all || options.contains("--server"), all || options.contains("--client"));
            return;
        }
        host.startServer();
        ServerPlayer player = host.joinPlayer("Dev", true);
        // An array so the lambda can advance it. It counts the messages already shown, so each one
        // prints once from either thread.
        int[] printed = {0};
        Runnable print = () -> {
            List<Component> messages = player.getMessages();
            while (printed[0] < messages.size()) System.out.println(messages.get(printed[0]++).getString());
        };

        ScheduledExecutorService ticker = Executors.newSingleThreadScheduledExecutor();
        // A 50 ms period gives 20 ticks a second.
        ticker.scheduleAtFixedRate(() -> {
            // Commands never run mid-tick, and the shared message counter only moves under this
            // lock.
            synchronized (host) {
                try {
                    host.tick();
                    print.run();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        }, 0, 50, TimeUnit.MILLISECONDS);

        System.out.println("Type a command, e.g. nickname self set Steve2");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            synchronized (host) {
                host.runCommand(player, line);
                print.run();
            }
        }
        // Input has ended. The ticker's thread is not a daemon and would keep the program alive.
        ticker.shutdownNow();
    }
}
