// Stand-in for Minecraft's SoundType: the sound groups the mod names, with volume and pitch.
package net.minecraft.world.level.block;

/**
 * Keeps only a name, volume and pitch; Minecraft's SoundType also carries the break, step, place,
 * hit and fall sounds.
 */
public class SoundType {
    public static final SoundType f_56739_ = new SoundType("gravel", 1.0F, 1.0F);
    public static final SoundType f_56740_ = new SoundType("grass", 1.0F, 1.0F);
    public static final SoundType f_56742_ = new SoundType("stone", 1.0F, 1.0F);
    public static final SoundType f_56762_ = new SoundType("lantern", 1.0F, 1.0F);
    public static final SoundType f_154672_ = new SoundType("f_154672_", 1.0F, 1.0F);
    public static final SoundType f_154679_ = new SoundType("f_154679_", 1.0F, 1.0F);

    private final String name;
    private final float volume;
    private final float pitch;

    public SoundType(String name, float volume, float pitch) {
        this.name = name;
        this.volume = volume;
        this.pitch = pitch;
    }

    // getVolume()
    public float m_56773_() {
        return this.volume;
    }

    // getPitch()
    public float m_56774_() {
        return this.pitch;
    }

    @Override
    public String toString() {
        return "SoundType{" + this.name + "}";
    }
}
