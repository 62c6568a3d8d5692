package net.dorlavio.cubelia.gui.screen.util.enums;

/**
 * Regions of common_button.png. In every entry hoverU = u + width and hoverV = v, so each hover
 * frame sits right beside its normal frame (RED_SYRINGE: 0 + 14 = 14).
 */
public enum CommonSprite {
    CLOSE(
            0,      // u
            29,     // v
            8,      // hoverU
            29,     // hoverV
            8,      // width
            7      // height
    ),
    CONFIRM(
            36,      // u
            52,     // v
            50,      // hoverU
            52,     // hoverV
            14,      // width
            12      // height
    ),
    RIGHT_BOOK(
            0,      // u
            43,     // v
            18,      // hoverU
            43,     // hoverV
            18,      // width
            10      // height
    ),
    LEFT_BOOK(
            0,      // u
            54,     // v
            18,      // hoverU
            54,     // hoverV
            18,      // width
            10      // height
    ),
    /**
     * The two syringes stack in the top-left corner: rows v 0 to 14 and 14 to 28, columns u 0 to
     * 28.
     */
    RED_SYRINGE(
            0,      // u
            0,     // v
            14,      // hoverU
            0,     // hoverV
            14,      // width
            14      // height
    ),
    GREEN_SYRINGE(
            0,      // u
            14,     // v
            14,      // hoverU
            14,     // hoverV
            14,      // width
            14      // height
    );

    private final int u;
    private final int v;
    private final int hoverU;
    private final int hoverV;
    private final int width;
    private final int height;

    CommonSprite(int u, int v, int hoverU, int hoverV, int width, int height) {
        this.u = u;
        this.v = v;
        this.hoverU = hoverU;
        this.hoverV = hoverV;
        this.width = width;
        this.height = height;
    }

    /**
     * Callers pass the same hovered flag to getU and getV so both offsets come from one frame.
     */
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
