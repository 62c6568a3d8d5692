// Stand-in for Minecraft's MapColor: the map colours the mod names.
package net.minecraft.world.level.material;

public class MapColor {
    // NONE
    public static final MapColor f_283808_ = new MapColor(0, 0);
    // METAL
    public static final MapColor f_283906_ = new MapColor(6, 10987431);

    // id
    public final int f_283805_;
    // col
    public final int f_283871_;

    private MapColor(int id, int col) {
        this.f_283805_ = id;
        this.f_283871_ = col;
    }
}
