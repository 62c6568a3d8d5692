// Stand-in for Minecraft's AnimationState: a start time and the time accumulated since.
package net.minecraft.world.entity;

public class AnimationState {
    private static final long STOPPED = Long.MAX_VALUE;
    private long lastTime = STOPPED;
    private long accumulatedTime;

    // start(tickCount)
    public void m_216977_(int tickCount) {
        this.lastTime = (long) tickCount * 1000L / 20L;
        this.accumulatedTime = 0L;
    }

    // startIfStopped(tickCount)
    public void m_216982_(int tickCount) {
        if (!this.m_216984_()) {
            this.m_216977_(tickCount);
        }
    }

    // stop()
    public void m_216973_() {
        this.lastTime = STOPPED;
    }

    // updateTime(ageInTicks, speed)
    public void m_216974_(float ageInTicks, float speed) {
        if (this.m_216984_()) {
            long now = (long) Math.floor(ageInTicks * 1000.0F / 20.0F);
            this.accumulatedTime += (long) ((float) (now - this.lastTime) * speed);
            this.lastTime = now;
        }
    }

    // getAccumulatedTime()
    public long m_216981_() {
        return this.accumulatedTime;
    }

    // isStarted()
    public boolean m_216984_() {
        return this.lastTime != STOPPED;
    }
}
