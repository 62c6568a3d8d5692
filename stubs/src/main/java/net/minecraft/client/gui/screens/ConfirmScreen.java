// Stand-in for Minecraft's ConfirmScreen: keeps its callback and texts.
package net.minecraft.client.gui.screens;

import it.unimi.dsi.fastutil.booleans.BooleanConsumer;

import net.minecraft.network.chat.Component;

/**
 * Unlike Minecraft's ConfirmScreen, init adds no yes or no buttons, so nothing here calls the
 * callback.
 */
public class ConfirmScreen extends Screen {
    protected final BooleanConsumer f_95649_; // callback
    private final Component message;
    protected Component f_95647_; // yesButton
    protected Component f_95648_; // noButton

    public ConfirmScreen(BooleanConsumer callback, Component title, Component message) {
        this(callback, title, message, Component.m_237115_("gui.yes"), Component.m_237115_("gui.no"));
    }

    public ConfirmScreen(BooleanConsumer callback, Component title, Component message, Component yesButton, Component noButton) {
        super(title);
        this.f_95649_ = callback;
        this.message = message;
        this.f_95647_ = yesButton;
        this.f_95648_ = noButton;
    }

    public Component getMessage() {
        return message;
    }
}
