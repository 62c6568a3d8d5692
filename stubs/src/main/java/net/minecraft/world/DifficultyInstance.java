// Stand-in for Minecraft's DifficultyInstance: only the members the mod calls.
package net.minecraft.world;

public class DifficultyInstance {
    private final Difficulty base;
    private final float effectiveDifficulty;

    public DifficultyInstance(Difficulty base, long levelTime, long chunkInhabitedTime, float moonBrightness) {
        this.base = base;
        // The times and moon brightness are ignored here. Minecraft adds them to the effective
        // difficulty.
        this.effectiveDifficulty = base == Difficulty.PEACEFUL ? 0.0F : base.m_19028_();
    }

    // getDifficulty()
    public Difficulty m_19048_() {
        return this.base;
    }

    // getEffectiveDifficulty()
    public float m_19056_() {
        return this.effectiveDifficulty;
    }
}
