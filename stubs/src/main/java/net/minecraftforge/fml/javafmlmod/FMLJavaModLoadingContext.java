// Stand-in for Forge's FMLJavaModLoadingContext: hands out the mod bus the host made active.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {
    private static final FMLJavaModLoadingContext INSTANCE = new FMLJavaModLoadingContext();
    private static volatile IEventBus activeModEventBus;

    public static FMLJavaModLoadingContext get() {
        return INSTANCE;
    }

    // Set by the host before it constructs a mod, so that mod's getModEventBus() answers its own bus.
    public static void setActiveModEventBus(IEventBus bus) {
        activeModEventBus = bus;
    }

    public IEventBus getModEventBus() {
        IEventBus bus = activeModEventBus;
        if (bus == null) {
            throw new IllegalStateException("No mod event bus is active; the host sets one before constructing a mod");
        }
        return bus;
    }
}
