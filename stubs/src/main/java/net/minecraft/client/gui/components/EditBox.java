// Stand-in for Minecraft's EditBox: keeps value, cursor, max length, filter, responder and editable flag.
package net.minecraft.client.gui.components;

import java.util.Objects;
import java.util.function.Consumer;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

/**
 * This stub has no text selection or clipboard. Minecraft's EditBox keeps a highlight range and
 * handles select-all, copy, cut and paste.
 */
public class EditBox extends AbstractWidget {
    private final Font font;
    private String value = "";
    private int maxLength = 32;
    private boolean isEditable = true;
    private int cursorPos;
    @Nullable
    private Consumer<String> responder;
    private Predicate<String> filter = Objects::nonNull;

    public EditBox(Font font, int x, int y, int width, int height, Component message) {
        this(font, x, y, width, height, null, message);
    }

    public EditBox(Font font, int x, int y, int width, int height, @Nullable EditBox previous, Component message) {
        super(x, y, width, height, message);
        this.font = font;
        if (previous != null) {
            this.m_94144_(previous.m_94155_());
        }
    }

    public void m_94151_(@Nullable Consumer<String> responder) { // setResponder
        this.responder = responder;
    }

    public void m_94153_(Predicate<String> filter) { // setFilter
        this.filter = filter;
    }

    public void m_94199_(int maxLength) { // setMaxLength
        this.maxLength = maxLength;
        if (this.value.length() > maxLength) {
            this.value = this.value.substring(0, maxLength);
            this.onValueChange(this.value);
        }
    }

    public void m_94186_(boolean editable) { // setEditable
        this.isEditable = editable;
    }

    public void m_94144_(String text) { // setValue
        if (this.filter.test(text)) {
            this.value = text.length() > this.maxLength ? text.substring(0, this.maxLength) : text;
            this.cursorPos = this.value.length();
            this.onValueChange(text);
        }
    }

    public String m_94155_() { // getValue
        return value;
    }

    public int m_94207_() { // getCursorPosition
        return cursorPos;
    }

    public void m_94196_(int pos) { // moveCursorTo
        this.cursorPos = Math.max(0, Math.min(pos, value.length()));
    }

    public void m_94164_(String text) { // insertText
        String filtered = filterText(text);
        int room = this.maxLength - this.value.length();
        if (filtered.length() > room) {
            filtered = filtered.substring(0, Math.max(0, room));
        }
        String result = this.value.substring(0, cursorPos) + filtered + this.value.substring(cursorPos);
        if (this.filter.test(result)) {
            this.value = result;
            this.cursorPos += filtered.length();
            this.onValueChange(this.value);
        }
    }

    private void deleteChars(int count) {
        if (this.value.isEmpty()) {
            return;
        }
        int from = Math.min(cursorPos, cursorPos + count);
        int to = Math.max(cursorPos, cursorPos + count);
        from = Math.max(0, from);
        to = Math.min(value.length(), to);
        if (from == to) {
            return;
        }
        String result = this.value.substring(0, from) + this.value.substring(to);
        if (this.filter.test(result)) {
            this.value = result;
            this.cursorPos = from;
            this.onValueChange(this.value);
        }
    }

    private void onValueChange(String newText) {
        if (this.responder != null) {
            this.responder.accept(newText);
        }
    }

    private static String filterText(String text) {
        StringBuilder builder = new StringBuilder();
        for (char c : text.toCharArray()) {
            if (isAllowedChatCharacter(c)) {
                builder.append(c);
            }
        }
        return builder.toString();
    }

    private static boolean isAllowedChatCharacter(char c) {
        return c != 167 && c >= ' ' && c != 127;
    }

    public boolean m_94204_() { // canConsumeInput
        return this.f_93624_ && this.m_93696_() && this.isEditable;
    }

    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) { // keyPressed
        if (!this.m_94204_()) {
            return false;
        }
        // This stub handles only backspace, delete, left, right, Home and End, one character at a
        // time. Minecraft also works word by word when Control is held.
        switch (keyCode) {
            case 259 -> deleteChars(-1);
            case 261 -> deleteChars(1);
            case 262 -> m_94196_(cursorPos + 1);
            case 263 -> m_94196_(cursorPos - 1);
            case 268 -> m_94196_(0);
            case 269 -> m_94196_(value.length());
            default -> {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean m_5534_(char codePoint, int modifiers) { // charTyped
        if (!this.m_94204_()) {
            return false;
        }
        if (isAllowedChatCharacter(codePoint)) {
            this.m_94164_(Character.toString(codePoint));
            return true;
        }
        return false;
    }

    @Override
    public void m_5716_(double mouseX, double mouseY) { // onClick
        // In this stub a click always moves the cursor to the end. Minecraft puts the cursor at
        // the character under the mouse.
        this.m_94196_(value.length());
    }

    @Override
    protected void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) { // renderWidget
    }
}
