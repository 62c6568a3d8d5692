/*
 * Registers the Aether-dependent items only when CubeliaModsCompat.AETHER reports that mod
 * installed.
 */
package net.dorlavio.cubelia.compat.aethercompat;

import net.dorlavio.cubelia.compat.CubeliaModsCompat;
import net.dorlavio.cubelia.compat.aethercompat.items.CubeliaAetherItems;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class CubeliaAetherProxy{

    public static void register() {
        // A supplier of the method reference is passed, so registerWithDependency, the only route
        // here to the Aether item classes, runs only if executeIfInstalled invokes it.
        CubeliaModsCompat.AETHER.executeIfInstalled(() -> CubeliaAetherProxy::registerWithDependency);
    }
    private static void registerWithDependency() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        CubeliaAetherItems.register(modEventBus);
    }
}
