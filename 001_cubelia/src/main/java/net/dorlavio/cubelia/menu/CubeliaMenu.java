/*
 * Menu-type DeferredRegister for the "cubelia" namespace; it declares no entries here and takes
 * effect only once registered on a bus.
 */
package net.dorlavio.cubelia.menu;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class CubeliaMenu {
    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "cubelia");
    

}
