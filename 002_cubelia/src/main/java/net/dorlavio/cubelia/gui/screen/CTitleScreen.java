/*
 * Client title screen that replaces the game's own. It draws a background scaled to cover the
 * screen, a 64x64 title image and Forge branding lines, and lays out buttons in groups around the
 * screen centre. The layout helpers derive positions from the current f_96543_ and f_96544_
 * values. m_7856_ builds either the demo or the normal top group, depending on
 * f_96541_.m_91402_(), and always adds the bottom row. The RealmsNotificationsScreen is created
 * once and re-initialised on each m_7856_ call. Render, tick, removal and mouse calls are
 * forwarded to it when it exists. m_6574_ runs m_7856_ again for the new size.
 */
package net.dorlavio.cubelia.gui.screen;

import com.mojang.authlib.minecraft.BanDetails;
import com.mojang.realmsclient.gui.screens.RealmsNotificationsScreen;

import java.io.IOException;

import javax.annotation.Nullable;

import net.dorlavio.cubelia.Cubelia;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.components.toasts.SystemToast;
import net.minecraft.client.gui.screens.AccessibilityOptionsScreen;
import net.minecraft.client.gui.screens.ConfirmScreen;
import net.minecraft.client.gui.screens.LanguageSelectScreen;
import net.minecraft.client.gui.screens.OptionsScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.multiplayer.JoinMultiplayerScreen;
import net.minecraft.client.gui.screens.multiplayer.SafetyScreen;
import net.minecraft.client.gui.screens.worldselection.SelectWorldScreen;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.levelgen.WorldOptions;
import net.minecraft.world.level.levelgen.presets.WorldPresets;
import net.minecraft.world.level.storage.LevelStorageSource;
import net.minecraft.world.level.storage.LevelSummary;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.gui.ModListScreen;
import net.minecraftforge.internal.BrandingControl;

@OnlyIn(Dist.CLIENT)
public class CTitleScreen extends Screen {

    private static final ResourceLocation BACKGROUND = new ResourceLocation("cubelia", "textures/gui/main/cubelia.png");
    private static final ResourceLocation TITLE = new ResourceLocation("cubelia", "textures/gui/main/cubelia_2_title.png");

    /**
     * Pixel size of the background texture. drawBackground uses it as both the source region and
     * the texture size.
     */
    private static final int BACKGROUND_WIDTH = 1920;
    private static final int BACKGROUND_HEIGHT = 1080;
    /**
     * The title is drawn at 1:1, centred horizontally and 5 pixels from the top.
     */
    private static final int TITLE_WIDTH = 64;
    private static final int TITLE_HEIGHT = 64;
    private static final int BUTTON_WIDTH = 200;
    private static final int BUTTON_HEIGHT = 20;
    private static final int BUTTON_SPACING = 5;
    /**
     * 98 leaves a 4-pixel gap between the two small buttons inside the 200 column: 98 + 4 + 98 =
     * 200.
     */
    private static final int SMALL_BUTTON_WIDTH = 98;
    private static final int ICON_BUTTON_SIZE = 20;
    /**
     * Moves the whole menu 50 down from its vertically centred position.
     */
    private static final int MENU_Y_OFFSET = 50;
    /**
     * Gap between the end of the top group and the bottom row.
     */
    private static final int MENU_B_GROUP_OFFSET = 15;

    /**
     * Created on the first m_7856_ call and kept afterwards. Every forwarding call checks it for
     * null.
     */
    @Nullable
    private RealmsNotificationsScreen realmsNotificationsScreen;
    /**
     * Assigned only by createDemoMenu, so it stays null when the normal menu is built.
     */
    @Nullable
    private Button resetDemoButton;

    public CTitleScreen() {
        super(Component.m_237115_("narrator.screen.title"));
    }

    private int centerX() {
        return f_96543_ / 2;
    }

    /**
     * Rows are 25 apart: a 20 button height plus 5 spacing.
     */
    private int row(int startY, int index) {
        // Example: startY 108 and index 2 give 108 + 2 * 25 = 158.
        return startY + index * (BUTTON_HEIGHT + BUTTON_SPACING);
    }

    /**
     * Half a button width left of the centre, so the buttons are centred.
     */
    private int buttonX() {
        return centerX() - BUTTON_WIDTH / 2;
    }

    private int topGroupY() {
        return menuStartY();
    }

    /**
     * Three rows end 70 below the start (2 * 25 + 20). With a start of 108, the bottom row sits at
     * 108 + 70 + 15 = 193.
     */
    private int bottomGroupY() {
        // 70 is the group A height.
        return menuStartY() + 70 + MENU_B_GROUP_OFFSET;
    }

    private int leftColumnX() {
        // Same value as buttonX, with 100 written as half of BUTTON_WIDTH. The small buttons and
        // icon buttons are placed relative to this column.
        return f_96543_ / 2 - 100;
    }


    private int menuStartY() {
        // Centres a 125-tall block, then moves it down 50. With a height of 240: 120 - 62 + 50 =
        // 108 (125 / 2 truncates to 62).
        return f_96544_ / 2 - mainMenuHeight() / 2 + MENU_Y_OFFSET;
    }

    private int mainMenuHeight() {
        // Only the total of 125 is used, by menuStartY; bottomGroupY uses MENU_B_GROUP_OFFSET
        // rather than this gap.
        int groupA = 70;
        int groupB = 25;
        int gap = 30;
        return groupA + groupB + gap;
    }

    @Override
    protected void m_7856_() {
        m_169413_();

        int centerX = f_96543_ / 2;


        int menuHeight = 70;
        // The demo group has its own top, separate from menuStartY. With a height of 240: 120 - 35
        // + 10 = 95.
        int menuTopY = f_96544_ / 2 - menuHeight / 2 + 10;

        // When true, the two demo buttons replace the three normal top buttons. The bottom row is
        // added in both cases.
        if (f_96541_.m_91402_()) {
            createDemoMenu(menuTopY);
        } else {
            createNormalMenu();
        }

        createBottomButtons();
        f_96541_.m_91372_(false);


        // An existing notifications screen is kept across re-inits, and is given the current width
        // and height each time.
        if (realmsNotificationsScreen == null) {
            realmsNotificationsScreen = new RealmsNotificationsScreen();
        }
        realmsNotificationsScreen.m_6575_(f_96541_, f_96543_, f_96544_);
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // Draw order sets the layering: background, then super.m_88315_, then branding and title,
        // then the realms notifications on top.
        drawBackground(guiGraphics);
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
        drawBranding(guiGraphics);
        drawTitle(guiGraphics);


        if (realmsNotificationsScreen != null) {
            realmsNotificationsScreen.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
        }
    }

    @Override
    public void m_6574_(Minecraft mc, int width, int height) {
        super.m_6574_(mc, width, height);
        // After the superclass handles the new size, m_7856_ runs again so every position is
        // recomputed from the new width and height.
        m_7856_();
    }



    private void drawBackground(GuiGraphics guiGraphics) {
        int width = f_96543_;
        int height = f_96544_;

        // The larger ratio makes the image cover the screen, and the overflow is cropped equally
        // on both sides. For 480x240: the ratios are 0.25 and 0.222, so scale is 0.25. The image
        // becomes 480x270, with x = 0 and y = (240 - 270) / 2 = -15.
        float scale = Math.max((float) width / BACKGROUND_WIDTH, (float) height / BACKGROUND_HEIGHT);
        int scaledWidth = (int) (BACKGROUND_WIDTH * scale);
        int scaledHeight = (int) (BACKGROUND_HEIGHT * scale);
        int x = (width - scaledWidth) / 2;
        int y = (height - scaledHeight) / 2;

        guiGraphics.m_280411_(BACKGROUND, x, y, scaledWidth, scaledHeight,
                0, 0, BACKGROUND_WIDTH, BACKGROUND_HEIGHT, BACKGROUND_WIDTH, BACKGROUND_HEIGHT);
    }

    private void drawTitle(GuiGraphics guiGraphics) {
        int x = centerX() - TITLE_WIDTH / 2;
        int y = 5;
        guiGraphics.m_280163_(TITLE, x, y, 0, 0, TITLE_WIDTH, TITLE_HEIGHT, TITLE_WIDTH, TITLE_HEIGHT);
    }

    private void drawBranding(GuiGraphics guiGraphics) {
        BrandingControl.forEachLine(true, true, (index, line) -> {
            // Left lines stack upward from 10 above the bottom, one line height plus 1 per index.
            guiGraphics.m_280056_(f_96547_, line, 2, f_96544_ - (10 + index * (f_96547_.f_92714_ + 1)), 0xFFFFFF, false);
        });
        BrandingControl.forEachAboveCopyrightLine((i, line) -> {
            // These lines are right-aligned 2 pixels from the edge. They start one row higher (i +
            // 1) so they sit above index 0 of the left stack.
            guiGraphics.m_280056_(f_96547_, line, f_96543_ - f_96547_.m_92895_(line) - 2,
                    f_96544_ - (10 + (i + 1) * (f_96547_.f_92714_ + 1)), 0xFFFFFF, false);
        });
    }

    private void createNormalMenu() {
        int startY = menuStartY();
        int x = buttonX();

        m_142416_(Button.m_253074_(Component.m_237115_("menu.singleplayer"),
                        b -> f_96541_.m_91152_(new SelectWorldScreen(this)))
                .m_252987_(x, row(topGroupY(), 0), BUTTON_WIDTH, BUTTON_HEIGHT)
                .m_253136_());

        Component mpReason = getMultiplayerDisabledReason();
        // A null reason means multiplayer is allowed. Otherwise the reason becomes the tooltip and
        // f_93623_ is set false below.
        boolean canMultiplayer = (mpReason == null);
        Tooltip mpTooltip = (mpReason == null) ? null : Tooltip.m_257550_(mpReason);

        Button mpButton = Button.m_253074_(Component.m_237115_("menu.multiplayer"), b -> {
                    // When f_92083_ is true, JoinMultiplayerScreen opens directly; otherwise
                    // SafetyScreen is shown first, with this screen as its parent.
                    Screen next = f_96541_.f_91066_.f_92083_ ? new JoinMultiplayerScreen(this) : new SafetyScreen(this);
                    f_96541_.m_91152_(next);
                }).m_252987_(x, row(topGroupY(), 1), BUTTON_WIDTH, BUTTON_HEIGHT)
                .m_257505_(mpTooltip)
                .m_253136_();
        mpButton.f_93623_ = canMultiplayer;
        m_142416_(mpButton);

        m_142416_(Button.m_253074_(Component.m_237115_("fml.menu.mods"),
                        b -> f_96541_.m_91152_(new ModListScreen(this)))
                .m_252987_(x, row(topGroupY(), 2), BUTTON_WIDTH, BUTTON_HEIGHT)
                .m_253136_());
    }

    private void createBottomButtons() {
        int midX = centerX();
        int leftX = leftColumnX();
        int y = bottomGroupY();

        // All four widgets share one y. For a width of 480 and leftX 140: the language icon is at
        // 116 (20 wide plus a 4 gap), options spans 140 to 238, quit spans 242 to 340, and the
        // accessibility icon is at 344.
        m_142416_(new ImageButton(
                leftX - ICON_BUTTON_SIZE - 4, y,
                ICON_BUTTON_SIZE, ICON_BUTTON_SIZE,
                0, 106, ICON_BUTTON_SIZE, Button.f_93617_, 256, 256,
                b -> f_96541_.m_91152_(new LanguageSelectScreen(this, f_96541_.f_91066_, f_96541_.m_91102_())),
                Component.m_237115_("narrator.button.language")
        ));


        m_142416_(Button.m_253074_(Component.m_237115_("menu.options"),
                        b -> f_96541_.m_91152_(new OptionsScreen(this, f_96541_.f_91066_)))
                .m_252987_(leftX, y, SMALL_BUTTON_WIDTH, BUTTON_HEIGHT)
                .m_253136_());


        m_142416_(Button.m_253074_(Component.m_237115_("menu.quit"),
                        b -> f_96541_.m_91395_())
                .m_252987_(midX + 2, y, SMALL_BUTTON_WIDTH, BUTTON_HEIGHT)
                .m_253136_());


        m_142416_(new ImageButton(
                leftX + BUTTON_WIDTH + 4, y,
                ICON_BUTTON_SIZE, ICON_BUTTON_SIZE,
                0, 0, ICON_BUTTON_SIZE, Button.f_267372_, 32, 64,
                b -> f_96541_.m_91152_(new AccessibilityOptionsScreen(this, f_96541_.f_91066_)),
                Component.m_237115_("narrator.button.accessibility")
        ));
    }

    @Nullable
    private Component getMultiplayerDisabledReason() {
        // When f_96541_.m_91400_() is true there is no reason, so the multiplayer button stays
        // active.
        if (f_96541_.m_91400_()) {
            return null;
        }
        BanDetails ban = f_96541_.m_239210_();
        if (ban != null) {
            // An expiry picks the temporary ban message and no expiry picks the permanent one.
            // With no ban, the generic message below applies.
            return ban.expires() != null
                    ? Component.m_237115_("title.multiplayer.disabled.banned.temporary")
                    : Component.m_237115_("title.multiplayer.disabled.banned.permanent");
        }
        return Component.m_237115_("title.multiplayer.disabled");
    }

    private void createDemoMenu(int startY) {
        // Presence is read once, when the menu is built. The play lambda and the reset button's
        // state use this snapshot until m_7856_ runs again.
        boolean hasDemoWorld = checkDemoWorldPresence();

        m_142416_(Button.m_253074_(Component.m_237115_("menu.playdemo"), b -> {
                    if (hasDemoWorld) {
                        // "Demo_World" is the same folder name that checkDemoWorldPresence and
                        // confirmDemo open.
                        f_96541_.m_231466_().m_233133_(this, "Demo_World");
                    } else {
                        f_96541_.m_231466_().m_233157_("Demo_World", MinecraftServer.f_129743_,
                                WorldOptions.f_244225_, WorldPresets::m_246552_);
                    }
                }).m_252987_(f_96543_ / 2 - BUTTON_WIDTH / 2, startY, BUTTON_WIDTH, BUTTON_HEIGHT)
                .m_253136_());

        resetDemoButton = m_142416_(Button.m_253074_(Component.m_237115_("menu.resetdemo"), b -> {
                    LevelStorageSource storage = f_96541_.m_91392_();
                    // The access closes when this block exits, before the user answers, and
                    // confirmDemo opens its own. A null summary does nothing.
                    try (LevelStorageSource.LevelStorageAccess access = storage.m_78260_("Demo_World")) {
                        LevelSummary summary = access.m_78308_();
                        if (summary != null) {
                            f_96541_.m_91152_(new ConfirmScreen(this::confirmDemo,
                                    Component.m_237115_("selectWorld.deleteQuestion"),
                                    Component.m_237110_("selectWorld.deleteWarning", summary.m_78361_()),
                                    Component.m_237115_("selectWorld.deleteButton"),
                                    CommonComponents.f_130656_));
                        }
                    } catch (IOException e) {
                        // On failure a toast names the world and the error is logged. The screen
                        // does not change.
                        SystemToast.m_94852_(f_96541_, "Demo_World");
                        Cubelia.LOGGER.warn("Failed to access demo world", e);
                    }
                }).m_252987_(f_96543_ / 2 - BUTTON_WIDTH / 2, startY + BUTTON_HEIGHT + BUTTON_SPACING, BUTTON_WIDTH, BUTTON_HEIGHT)
                .m_253136_());

        // The reset button is inactive when no demo world was found at build time.
        resetDemoButton.f_93623_ = hasDemoWorld;
    }

    private boolean checkDemoWorldPresence() {
        try (LevelStorageSource.LevelStorageAccess access = f_96541_.m_91392_().m_78260_("Demo_World")) {
            // A null summary counts as absent. Any IOException also counts as absent, after a
            // toast and a log entry.
            return access.m_78308_() != null;
        } catch (IOException e) {
            SystemToast.m_94852_(f_96541_, "Demo_World");
            Cubelia.LOGGER.warn("Failed to read demo world", e);
            return false;
        }
    }

    private void confirmDemo(boolean confirmed) {
        // Deletion through m_78311_ happens only on confirm. A failed delete shows a toast and is
        // logged.
        if (confirmed) {
            try (LevelStorageSource.LevelStorageAccess access = f_96541_.m_91392_().m_78260_("Demo_World")) {
                access.m_78311_();
            } catch (IOException e) {
                SystemToast.m_94866_(f_96541_, "Demo_World");
                Cubelia.LOGGER.warn("Failed to delete demo world", e);
            }
        }
        // Whatever the outcome, this title screen is handed back to m_91152_.
        f_96541_.m_91152_(this);
    }

    @Override
    public void m_86600_() {
        if (realmsNotificationsScreen != null) {
            realmsNotificationsScreen.m_86600_();
        }
    }

    @Override
    public void m_274333_() {
        super.m_274333_();
        if (realmsNotificationsScreen != null) {
            realmsNotificationsScreen.m_274333_();
        }
    }

    @Override
    public void m_7861_() {
        if (realmsNotificationsScreen != null) {
            realmsNotificationsScreen.m_7861_();
        }
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        // Widgets get the click first; the realms screen sees only clicks that none of them took.
        if (super.m_6375_(mouseX, mouseY, button)) return true;
        return realmsNotificationsScreen != null && realmsNotificationsScreen.m_6375_(mouseX, mouseY, button);
    }

    @Override
    public boolean m_7043_() {
        return false;
    }

    @Override
    public boolean m_6913_() {
        return false;
    }
}
