/*
 * Holds a deferred item register in the "cubelia" namespace with one Heavenite gloves entry, and
 * register must attach it to the mod event bus for that entry to be created.
 */
package net.dorlavio.cubelia.compat.aethercompat.items;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CubeliaAetherItems{
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "cubelia");


    /**
     * The supplier builds the item only when the registry asks for it, with 1.5 punch damage,
     * m_41499_(1000) and rare rarity.
     */
    public static final RegistryObject<Item> HEAVENITE_GLOVES = ITEMS.register("heavenite_gloves", () -> new CubeliaAetherGlovesItems(1.5, new Item.Properties().m_41499_(1000).m_41497_(Rarity.RARE)));

    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
