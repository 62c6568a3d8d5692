// Stand-in for Minecraft's ChestLidController: lid openness moving toward open or closed each tick.
package net.minecraft.world.level.block.entity;

public class ChestLidController {
    private boolean shouldBeOpen;
    private float openness;
    private float oOpenness;

    // tickLid()
    public void m_155374_() {
        this.oOpenness = this.openness;
        if (!this.shouldBeOpen && this.openness > 0.0F) {
            this.openness = Math.max(this.openness - 0.1F, 0.0F);
        } else if (this.shouldBeOpen && this.openness < 1.0F) {
            this.openness = Math.min(this.openness + 0.1F, 1.0F);
        }
    }

    // getOpenness(partialTicks)
    public float m_155375_(float partialTicks) {
        return this.oOpenness + (this.openness - this.oOpenness) * partialTicks;
    }

    // shouldBeOpen(open)
    public void m_155377_(boolean shouldBeOpen) {
        this.shouldBeOpen = shouldBeOpen;
    }
}
