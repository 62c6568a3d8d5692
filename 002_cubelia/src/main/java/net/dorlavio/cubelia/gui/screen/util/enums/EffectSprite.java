package net.dorlavio.cubelia.gui.screen.util.enums;

/**
 * Icons in effects_sprite.png on an 18 px grid, in rows v 0 and v 18. For every entry
 * hoverU/hoverV equal u/v, so hovering never changes the icon.
 */
public enum EffectSprite {
    ABSORPTION(
            0,      // u
            0,      // v
            0,      // hoverU
            0,      // hoverV
            18,     // width
            18      // height
    ),
    RESISTANCE(
            18,      // u
            0,      // v
            18,      // hoverU
            0,      // hoverV
            18,     // width
            18      // height
    ),
    HASTE(
            36,      // u
            0,      // v
            36,      // hoverU
            0,      // hoverV
            18,     // width
            18      // height
    ),
    REGENERATION(
            54,      // u
            0,      // v
            54,      // hoverU
            0,      // hoverV
            18,     // width
            18      // height
    ),
    STRENGTH(
            72,      // u
            0,      // v
            72,      // hoverU
            0,      // hoverV
            18,     // width
            18      // height
    ),
    SPEED(
            90,      // u
            0,      // v
            90,      // hoverU
            0,      // hoverV
            18,     // width
            18      // height
    ),
    /**
     * BLINDNESS at u 108 ends at 126, inside the 128 px sheet. Another column starting at 126
     * would not fit.
     */
    BLINDNESS(
            108,      // u
            0,      // v
            108,      // hoverU
            0,      // hoverV
            18,     // width
            18      // height
    ),
    /**
     * DARKNESS sits directly under BLINDNESS, in the same column on the second row.
     */
    DARKNESS(
            108,      // u
            18,      // v
            108,      // hoverU
            18,      // hoverV
            18,     // width
            18      // height
    ),
    POISON(
            0,      // u
            18,      // v
            0,      // hoverU
            18,      // hoverV
            18,     // width
            18      // height
    ),
    /**
     * Second-row entries write u as 18 * column: MINING_FATIGUE column 2 (36), WITHER 3 (54),
     * WEAKNESS 4 (72). No entry uses column 1 (u 18, v 18).
     */
    MINING_FATIGUE(
            0 + 18 * 2,      // u
            18,      // v
            0 + 18 * 2,      // hoverU
            18,      // hoverV
            18,     // width
            18      // height
    ),
    WITHER(
            0 + 18 * 3,      // u
            18,      // v
            0 + 18 * 3,      // hoverU
            18,      // hoverV
            18,     // width
            18      // height
    ),
    WEAKNESS(
            0 + 18 * 4,      // u
            18,      // v
            0 + 18 * 4,      // hoverU
            18,      // hoverV
            18,     // width
            18      // height
    );

    private final int u;
    private final int v;
    private final int hoverU;
    private final int hoverV;
    private final int width;
    private final int height;

    EffectSprite(int u, int v, int hoverU, int hoverV, int width, int height) {
        this.u = u;
        this.v = v;
        this.hoverU = hoverU;
        this.hoverV = hoverV;
        this.width = width;
        this.height = height;
    }

    public int getU(boolean hovered) {
        return hovered ? hoverU : u;
    }

    public int getV(boolean hovered) {
        return hovered ? hoverV : v;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
