// Stand-in for Minecraft's IntProvider: an int sampled from a random source.
package net.minecraft.util.valueproviders;

import net.minecraft.util.RandomSource;

public abstract class IntProvider {
    // sample
    public abstract int m_214085_(RandomSource random);

    // getMinValue
    public abstract int m_142739_();

    // getMaxValue
    public abstract int m_142737_();
}
