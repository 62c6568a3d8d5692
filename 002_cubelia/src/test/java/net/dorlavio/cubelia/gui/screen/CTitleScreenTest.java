/*
 * Checks that CTitleScreen is the screen showing at start and that each of its buttons leads to
 * the expected next screen. pressEachButton opens a fresh CTitleScreen before every press, so each
 * button is tried from the same starting state and not from wherever the previous press left off.
 */
package net.dorlavio.cubelia.gui.screen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractButton;
import net.minecraft.client.gui.screens.Screen;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.StandInHost;
import org.junit.jupiter.api.Test;

class CTitleScreenTest {

    private final StandInHost host = StandInHost.load(Path.of(""), Dist.CLIENT);
    private final Minecraft mc = Minecraft.m_91087_();

    /** Opens a fresh copy of the screen for each of its buttons, presses it and names the screen shown then. */
    private List<String> pressEachButton(Supplier<Screen> screen) {
        List<String> shown = new ArrayList<>();
        for (int i = 0; ; i++) {
            mc.m_91152_(screen.get());
            // Only AbstractButton children count, in the order the screen lists them, so the
            // expected names follow that order.
            List<AbstractButton> buttons = mc.f_91080_.m_6702_().stream().filter(AbstractButton.class::isInstance).map(AbstractButton.class::cast).toList();
            // This is the loop's only exit. With seven buttons, indices 0 to 6 are pressed, and
            // the eighth opening, at i equal to 7, returns the seven names. A screen with no
            // buttons gives an empty list.
            if (i == buttons.size()) return shown;
            buttons.get(i).m_5691_();
            shown.add(mc.f_91080_.getClass().getSimpleName());
        }
    }

    @Test
    void theCubeliaTitleScreenIsShownAtStartOpensTheMenusAndQuits() {
        assertInstanceOf(CTitleScreen.class, mc.f_91080_);
        // The sixth button leaves a CTitleScreen showing, so its entry is the screen's own class
        // name.
        assertEquals(List.of("SelectWorldScreen", "SafetyScreen", "ModListScreen", "LanguageSelectScreen", "OptionsScreen", "CTitleScreen", "AccessibilityOptionsScreen"),
                pressEachButton(CTitleScreen::new));
        assertFalse(mc.m_91390_());
    }
}
