// Stand-in for Minecraft's RecordItem (Forge's Supplier constructor): only the members the mod calls.
package net.minecraft.world.item;

import java.util.function.Supplier;
import net.minecraft.sounds.SoundEvent;

/**
 * Sets the rare rarity on the given properties itself; Minecraft's constructor passes the
 * properties through unchanged.
 */
public class RecordItem extends Item {
    private final int analogOutput;
    private final Supplier<SoundEvent> soundSupplier;
    private final int lengthInTicks;

    public RecordItem(int comparatorValue, Supplier<SoundEvent> soundSupplier, Item.Properties properties, int lengthInTicks) {
        super(properties.m_41497_(Rarity.RARE));
        this.analogOutput = comparatorValue;
        this.soundSupplier = soundSupplier;
        this.lengthInTicks = lengthInTicks;
    }

    // getAnalogOutput()
    public int m_43051_() {
        return this.analogOutput;
    }

    // getLengthInTicks()
    public int m_43036_() {
        return this.lengthInTicks;
    }

    // Forge: getSound()
    public SoundEvent getSound() {
        return this.soundSupplier.get();
    }
}
