// Stand-in for Minecraft's Holder: a value, either direct or a registry reference with its key.
package net.minecraft.core;

import java.util.Objects;
import java.util.Optional;
import javax.annotation.Nullable;
import net.minecraft.resources.ResourceKey;

public interface Holder<T> {
    // value
    T m_203334_();

    // isBound
    boolean m_203633_();

    // unwrapKey
    Optional<ResourceKey<T>> m_203543_();

    // Forge's get(), the value
    default T get() {
        return this.m_203334_();
    }

    // is(key)
    default boolean m_203565_(ResourceKey<T> key) {
        return this.m_203543_().map(k -> k == key).orElse(false);
    }

    // direct
    static <T> Holder<T> m_205709_(T value) {
        return new Holder.Direct<>(value);
    }

    record Direct<T>(T value) implements Holder<T> {
        @Override
        public T m_203334_() {
            return this.value;
        }

        @Override
        public boolean m_203633_() {
            return true;
        }

        @Override
        public Optional<ResourceKey<T>> m_203543_() {
            return Optional.empty();
        }

        @Override
        public String toString() {
            return "Direct{" + this.value + "}";
        }
    }

    class Reference<T> implements Holder<T> {
        private final ResourceKey<T> key;
        @Nullable
        private T value;

        /**
         * Needs the key when it is built and throws NullPointerException on a null key, whereas
         * Minecraft's intrusive references start with no key and get it when registered.
         */
        public Reference(ResourceKey<T> key, @Nullable T value) {
            this.key = Objects.requireNonNull(key);
            this.value = value;
        }

        // key
        public ResourceKey<T> m_205785_() {
            return this.key;
        }

        // bindValue
        public void m_247654_(T value) {
            // Overwrites the value with no check, and a null unbinds it; Minecraft's intrusive
            // references throw if a different value is bound after the first.
            this.value = value;
        }

        @Override
        public T m_203334_() {
            if (this.value == null) {
                throw new IllegalStateException("Trying to access unbound value '" + this.key + "' from registry");
            }
            return this.value;
        }

        @Override
        public boolean m_203633_() {
            return this.value != null;
        }

        @Override
        public Optional<ResourceKey<T>> m_203543_() {
            return Optional.of(this.key);
        }

        @Override
        public String toString() {
            return "Reference{" + this.key + "=" + this.value + "}";
        }
    }
}
