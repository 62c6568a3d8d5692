package net.dorlavio.cubelia.gui.screen;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.dorlavio.cubelia.client.data.NearbyPlayerCache;
import net.dorlavio.cubelia.gui.menu.CheckListMenu;
import net.dorlavio.cubelia.gui.screen.util.checklist.CommonButton;
import net.dorlavio.cubelia.gui.screen.util.checklist.EffectButton;
import net.dorlavio.cubelia.gui.screen.util.checklist.PlayerButton;
import net.dorlavio.cubelia.gui.screen.util.enums.CommonSprite;
import net.dorlavio.cubelia.network.CubeliaNetwork;
import net.dorlavio.cubelia.network.packet.CreateRandomSyringePacket;
import net.dorlavio.cubelia.network.packet.CreateSyringePacket;
import net.dorlavio.cubelia.network.packet.RequestNearbyPlayersPacket;
import net.dorlavio.cubelia.registry.item.util.enums.SyringeEffect;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

/**
 * Screen of the checklist menu. The doctor first picks a patient among the nearby players, then
 * an effect, and confirms; the red and green syringes ask for a random bad or good effect
 * instead. The server checks the distance and the cooldown and hands out the syringe.
 */
public class CheckListScreen extends AbstractContainerScreen<CheckListMenu> {
    private static final ResourceLocation BACKGROUND =
            new ResourceLocation("cubelia", "textures/gui/screen/checklist.png");
    private static final int TEXTURE_SIZE = 256;

    /**
     * Rows are 18 high with a step of 20, which leaves a 2 px gap. A full page spans 6 × 20 = 120.
     */
    private static final int ROWS_PER_PAGE = 6;
    private static final int ROW_X = 28;
    private static final int ROW_WIDTH = 136;
    private static final int ROW_HEIGHT = 18;
    private static final int ROW_STEP = 20;

    /**
     * The players the rows were built from; when the cache differs (the server's answer came in),
     * the rows are rebuilt.
     */
    private List<NearbyPlayerCache.PlayerEntry> shownPlayers = List.of();

    @Nullable
    private UUID targetUuid;
    @Nullable
    private String targetName;
    @Nullable
    private String selectedEffect;
    private int page;

    public CheckListScreen(CheckListMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
        // The panel is 192 by 200 and is cut from the top-left of the 256 by 256 texture.
        this.f_97726_ = 192;
        this.f_97727_ = 200;

        // The list is filled again by the server's answer to this request.
        NearbyPlayerCache.PLAYERS.clear();
        // Because the list is cleared first, the screen shows no patients until the reply arrives,
        // rather than an older list. The render check then rebuilds the rows.
        CubeliaNetwork.INSTANCE.sendToServer(new RequestNearbyPlayersPacket());
    }

    /**
     * Id of the chosen SyringeEffect, or null while none is chosen; EffectButton reads it to
     * highlight its row.
     */
    @Nullable
    public String getSelectedEffect() {
        return this.selectedEffect;
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        this.rebuild();
    }

    /**
     * Replaces every widget for the current step and page: the player rows until a patient is
     * chosen, then the patient, the effect rows and the syringe buttons.
     */
    private void rebuild() {
        this.m_169413_();
        int x = this.f_97735_ + ROW_X;
        int y = this.f_97736_;

        int total;
        if (this.targetUuid == null) {
            // A copy, so the render check compares against what the rows were built from and not
            // the live cache.
            this.shownPlayers = List.copyOf(NearbyPlayerCache.PLAYERS);
            total = this.shownPlayers.size();
            // This must run before the loop, because the page may point past a list that has since
            // shrunk.
            this.clampPage(total);
            // i % ROWS_PER_PAGE gives the slot on the page. For example, entry 8 on page 1 goes in
            // slot 2, at y + 32 + 40.
            for (int i = this.page * ROWS_PER_PAGE; i < Math.min(total, (this.page + 1) * ROWS_PER_PAGE); i++) {
                NearbyPlayerCache.PlayerEntry entry = this.shownPlayers.get(i);
                this.m_142416_(new PlayerButton(x, y + 32 + (i % ROWS_PER_PAGE) * ROW_STEP, ROW_WIDTH, ROW_HEIGHT,
                        entry.uuid(), entry.name(), null, button -> this.selectTarget(entry.uuid(), entry.name())));
            }
        } else {
            // The chosen patient stays on top; clicking it goes back to the player list.
            this.m_142416_(new PlayerButton(x, y + 28, ROW_WIDTH, ROW_HEIGHT, this.targetUuid, this.targetName,
                    Component.m_237115_("gui.cubelia.checklist.patient"), button -> this.selectTarget(null, null)));

            SyringeEffect[] effects = SyringeEffect.values();
            total = effects.length;
            this.clampPage(total);
            for (int i = this.page * ROWS_PER_PAGE; i < Math.min(total, (this.page + 1) * ROWS_PER_PAGE); i++) {
                SyringeEffect effect = effects[i];
                // The label uses the vanilla effect translation key. An id without a matching
                // entry shows the raw key.
                String name = Component.m_237115_("effect.minecraft." + effect.getId()).getString();
                // Selecting an effect does not rebuild the screen. EffectButton reads the choice
                // through getSelectedEffect.
                this.m_142416_(new EffectButton(this, x, y + 52 + (i % ROWS_PER_PAGE) * ROW_STEP, ROW_WIDTH, ROW_HEIGHT,
                        effect.getSprite(), effect.getId(), name, button -> this.selectedEffect = effect.getId()));
            }

            // The lambdas read targetUuid when clicked. In this branch it is non-null, because
            // clearing it always rebuilds to the player list.
            this.m_142416_(new CommonButton(this.f_97735_ + 70, y + 176, CommonSprite.RED_SYRINGE,
                    button -> this.send(new CreateRandomSyringePacket(this.targetUuid, false))));
            this.m_142416_(new CommonButton(this.f_97735_ + 88, y + 176, CommonSprite.GREEN_SYRINGE,
                    button -> this.send(new CreateRandomSyringePacket(this.targetUuid, true))));
            this.m_142416_(new CommonButton(this.f_97735_ + 108, y + 177, CommonSprite.CONFIRM, button -> {
                // Confirming with no effect chosen does nothing and leaves the screen open.
                if (this.selectedEffect != null) {
                    this.send(new CreateSyringePacket(this.targetUuid, this.selectedEffect));
                }
            }));
        }

        if (this.page > 0) {
            this.m_142416_(new CommonButton(x, y + 178, CommonSprite.LEFT_BOOK, button -> this.turnPage(-1)));
        }
        // The next-page button shows only while a later row exists. With 12 entries on page 1, 2 ×
        // 6 = 12 is not below 12, so no button appears.
        if ((this.page + 1) * ROWS_PER_PAGE < total) {
            this.m_142416_(new CommonButton(x + ROW_WIDTH - 18, y + 178, CommonSprite.RIGHT_BOOK, button -> this.turnPage(1)));
        }
        this.m_142416_(new CommonButton(this.f_97735_ + this.f_97726_ - 20, y + 12, CommonSprite.CLOSE, button -> this.m_7379_()));
    }

    private void clampPage(int total) {
        // For example, 13 entries give a last page of (13 - 1) / 6 = 2. With 0 entries, integer
        // division truncates -1 / 6 to 0, so the page stays at 0 and no rows are added.
        this.page = Math.max(0, Math.min(this.page, (total - 1) / ROWS_PER_PAGE));
    }

    private void turnPage(int delta) {
        this.page += delta;
        this.rebuild();
    }

    /**
     * A null id goes back to the player list.
     */
    private void selectTarget(@Nullable UUID uuid, @Nullable String name) {
        this.targetUuid = uuid;
        this.targetName = name;
        this.page = 0;
        this.rebuild();
    }

    /**
     * The server only answers while the checklist menu is open, and handles the packet before the
     * close that follows it.
     */
    private void send(Object packet) {
        CubeliaNetwork.INSTANCE.sendToServer(packet);
        this.m_7379_();
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        // Rows are rebuilt only on the player step. Once a patient is chosen, a later answer shows
        // only after going back. List.equals compares the entries in order.
        if (this.targetUuid == null && !this.shownPlayers.equals(NearbyPlayerCache.PLAYERS)) {
            this.rebuild();
        }
        this.m_280273_(graphics);
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
    }

    @Override
    protected void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        // Draws the 192 by 200 panel from uv 0,0 of the 256 by 256 sheet.
        graphics.m_280163_(BACKGROUND, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, TEXTURE_SIZE, TEXTURE_SIZE);
    }

    /**
     * Draws the heading of the current step instead of the title and inventory labels; the
     * coordinates are relative to the panel.
     */
    @Override
    protected void m_280003_(GuiGraphics graphics, int mouseX, int mouseY) {
        // Shows effects once a patient is chosen, otherwise "no patients" or "patients" depending
        // on the last built list.
        String key = this.targetUuid != null ? "gui.cubelia.checklist.effects"
                : this.shownPlayers.isEmpty() ? "gui.cubelia.checklist.no_patients" : "gui.cubelia.checklist.patients";
        graphics.m_280614_(this.f_96547_, Component.m_237115_(key), ROW_X, 16, 0x3A2D1B, false);
    }
}
