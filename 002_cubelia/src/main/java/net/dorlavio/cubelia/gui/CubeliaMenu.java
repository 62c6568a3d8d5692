/*
 * Holds the mod's deferred register for menu types and its single entry, checklist_menu. The
 * entry's factory ignores the extra network data and builds a CheckListMenu from the window id and
 * inventory.
 */
package net.dorlavio.cubelia.gui;

import net.dorlavio.cubelia.gui.menu.CheckListMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CubeliaMenu {
    public static final DeferredRegister<MenuType<?>> MENUS =
            DeferredRegister.create(ForgeRegistries.MENU_TYPES, "cubelia");

    /**
     * CHECKLIST_MENU.get() resolves only after MENUS has been registered and the registry event
     * has run. The CheckListMenu constructor depends on this.
     */
    public static final RegistryObject<MenuType<CheckListMenu>> CHECKLIST_MENU =
            MENUS.register("checklist_menu",
                    () -> IForgeMenuType.create((windowId, inv, data) -> new CheckListMenu(windowId, inv)));
}
