// Stand-in for Minecraft's Stat: only the members the mod calls.
package net.minecraft.stats;

public class Stat<T> {
    private final StatType<T> type;
    private final T value;

    Stat(StatType<T> type, T value) {
        this.type = type;
        this.value = value;
    }

    // getType()
    public StatType<T> m_12859_() {
        return this.type;
    }

    // getValue()
    public T m_12867_() {
        return this.value;
    }

    @Override
    public String toString() {
        return "Stat{name=" + this.type.name + ", value=" + this.value + "}";
    }
}
