// Stand-in for Minecraft's Component: chat text made of contents, a style and sibling components.
package net.minecraft.network.chat;

import com.mojang.brigadier.Message;
import java.util.ArrayList;
import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.network.chat.contents.LiteralContents;
import net.minecraft.network.chat.contents.TranslatableContents;

public interface Component extends Message {
    // getStyle
    Style m_7383_();

    // getContents
    ComponentContents m_214077_();

    // getSiblings
    List<Component> m_7360_();

    // plainCopy
    default MutableComponent m_6879_() {
        return MutableComponent.m_237204_(this.m_214077_());
    }

    // copy
    default MutableComponent m_6881_() {
        return new MutableComponent(this.m_214077_(), new ArrayList<>(this.m_7360_()), this.m_7383_());
    }

    @Override
    default String getString() {
        StringBuilder sb = new StringBuilder();
        appendAll(this, sb);
        return sb.toString();
    }

    private static void appendAll(Component component, StringBuilder sb) {
        component.m_214077_().appendString(sb);
        for (Component sibling : component.m_7360_()) {
            appendAll(sibling, sb);
        }
    }

    // literal
    static MutableComponent m_237113_(String text) {
        return MutableComponent.m_237204_(new LiteralContents(text));
    }

    // translatable
    static MutableComponent m_237115_(String key) {
        return MutableComponent.m_237204_(new TranslatableContents(key, null, new Object[0]));
    }

    // translatable(key, args)
    static MutableComponent m_237110_(String key, Object... args) {
        return MutableComponent.m_237204_(new TranslatableContents(key, null, args));
    }

    // translatableWithFallback
    static MutableComponent m_264568_(String key, @Nullable String fallback) {
        return MutableComponent.m_237204_(new TranslatableContents(key, fallback, new Object[0]));
    }

    // translatableWithFallback(key, fallback, args)
    static MutableComponent m_264568_(String key, @Nullable String fallback, Object... args) {
        return MutableComponent.m_237204_(new TranslatableContents(key, fallback, args));
    }

    // empty
    static MutableComponent m_237119_() {
        return MutableComponent.m_237204_(ComponentContents.f_237124_);
    }
}
