// Stand-in for Minecraft's TranslatableContents: a translation key with arguments and an optional fallback.
package net.minecraft.network.chat.contents;

import java.util.Arrays;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.annotation.Nullable;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.ComponentContents;

public class TranslatableContents implements ComponentContents {
    private static final Pattern FORMAT_PATTERN = Pattern.compile("%(?:(\\d+)\\$)?([A-Za-z%]|$)");
    @Nullable
    private static volatile Function<String, String> language;

    private final String key;
    @Nullable
    private final String fallback;
    private final Object[] args;

    public TranslatableContents(String key, @Nullable String fallback, Object[] args) {
        this.key = key;
        this.fallback = fallback;
        this.args = args;
    }

    // Sets the lookup used by getString() (key -> text, null when unknown); unset, keys stay untranslated.
    public static void setLanguage(@Nullable Function<String, String> lookup) {
        language = lookup;
    }

    // getKey
    public String m_237508_() {
        return this.key;
    }

    // getFallback
    @Nullable
    public String m_264577_() {
        return this.fallback;
    }

    // getArgs
    public Object[] m_237523_() {
        return this.args;
    }

    @Override
    public void appendString(StringBuilder sb) {
        // The real class asks Minecraft's Language instance and caches the parsed template per
        // language; this stub reads the static lookup and parses the template again on every call.
        Function<String, String> lookup = language;
        String template = lookup == null ? null : lookup.apply(this.key);
        if (template == null) {
            template = this.fallback != null ? this.fallback : this.key;
        }
        StringBuilder out = new StringBuilder();
        try {
            Matcher matcher = FORMAT_PATTERN.matcher(template);
            int next = 0;
            int pos = 0;
            while (matcher.find(pos)) {
                out.append(template, pos, matcher.start());
                pos = matcher.end();
                String type = matcher.group(2);
                if ("%".equals(type) && "%%".equals(matcher.group())) {
                    out.append('%');
                    continue;
                }
                if (!"s".equals(type)) {
                    throw new IllegalArgumentException("Unsupported format: '" + matcher.group() + "'");
                }
                String index = matcher.group(1);
                int i = index != null ? Integer.parseInt(index) - 1 : next++;
                out.append(this.argString(i));
            }
            out.append(template.substring(pos));
        } catch (RuntimeException e) {
            out.setLength(0);
            out.append(template);
        }
        sb.append(out);
    }

    private String argString(int index) {
        if (index < 0 || index >= this.args.length) {
            throw new IllegalArgumentException("No argument " + index + " for " + this.key);
        }
        Object arg = this.args[index];
        return arg instanceof Component component ? component.getString() : String.valueOf(arg);
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof TranslatableContents other && this.key.equals(other.key)
                && java.util.Objects.equals(this.fallback, other.fallback) && Arrays.equals(this.args, other.args);
    }

    @Override
    public int hashCode() {
        return (this.key.hashCode() * 31 + java.util.Objects.hashCode(this.fallback)) * 31 + Arrays.hashCode(this.args);
    }

    @Override
    public String toString() {
        return "translation{key='" + this.key + "'" + (this.fallback != null ? ", fallback='" + this.fallback + "'" : "")
                + ", args=" + Arrays.toString(this.args) + "}";
    }
}
