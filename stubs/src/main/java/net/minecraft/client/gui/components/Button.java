// Stand-in for Minecraft's Button: keeps its OnPress and calls it when pressed.
package net.minecraft.client.gui.components;

import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;

public class Button extends AbstractButton {
    protected static final CreateNarration f_252438_ = Supplier::get; // DEFAULT_NARRATION

    protected final OnPress f_93717_; // onPress
    protected final CreateNarration f_252440_; // createNarration

    public static Builder m_253074_(Component message, OnPress onPress) { // builder
        return new Builder(message, onPress);
    }

    protected Button(int x, int y, int width, int height, Component message, OnPress onPress, CreateNarration createNarration) {
        super(x, y, width, height, message);
        this.f_93717_ = onPress;
        this.f_252440_ = createNarration;
    }

    protected Button(Builder builder) {
        this(builder.x, builder.y, builder.width, builder.height, builder.message, builder.onPress, builder.createNarration);
        this.m_257544_(builder.tooltip);
    }

    @Override
    public void m_5691_() { // onPress
        this.f_93717_.m_93750_(this);
    }

    public interface OnPress {
        void m_93750_(Button button); // onPress
    }

    public interface CreateNarration {
        MutableComponent m_253229_(Supplier<MutableComponent> defaultNarration); // createNarrationMessage
    }

    public static class Builder {
        private final Component message;
        private final OnPress onPress;
        @Nullable
        private Tooltip tooltip;
        private int x;
        private int y;
        private int width = 150;
        private int height = 20;
        /**
         * This stub always uses the default narration, because its builder has no setter for it,
         * unlike Minecraft's Button.Builder.
         */
        private final CreateNarration createNarration = Button.f_252438_;

        public Builder(Component message, OnPress onPress) {
            this.message = message;
            this.onPress = onPress;
        }

        public Builder m_252794_(int x, int y) { // pos
            this.x = x;
            this.y = y;
            return this;
        }

        public Builder m_252780_(int width) { // width
            this.width = width;
            return this;
        }

        public Builder m_253046_(int width, int height) { // size
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder m_252987_(int x, int y, int width, int height) { // bounds
            return this.m_252794_(x, y).m_253046_(width, height);
        }

        public Builder m_257505_(@Nullable Tooltip tooltip) { // tooltip
            this.tooltip = tooltip;
            return this;
        }

        public Button m_253136_() { // build
            return new Button(this);
        }
    }
}
