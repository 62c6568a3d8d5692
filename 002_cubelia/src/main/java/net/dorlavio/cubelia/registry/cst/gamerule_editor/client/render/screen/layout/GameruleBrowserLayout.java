/*
 * Fixed pixel geometry for a 294 by 166 panel, measured from its top-left corner. An 8-pixel
 * border surrounds a 20-pixel header, with a 70-pixel sidebar to the left of the content area
 * below the header.
 */
package net.dorlavio.cubelia.registry.cst.gamerule_editor.client.render.screen.layout;

public final class GameruleBrowserLayout {
    private GameruleBrowserLayout() {
    }

    public static final int WIDTH = 294;
    public static final int HEIGHT = 166;
    public static final int BORDER = 8;

    public static final int HEADER_HEIGHT = 20;
    public static final int SIDEBAR_WIDTH = 70;

    public static int innerWidth() {
        return WIDTH - BORDER - BORDER;
    }

    public static int innerHeight() {
        return HEIGHT - BORDER - BORDER;
    }

    public static int headerY() {
        return BORDER;
    }

    public static int sidebarX() {
        return BORDER;
    }

    public static int sidebarY() {
        return BORDER + HEADER_HEIGHT;
    }

    public static int sidebarHeight() {
        return innerHeight() - HEADER_HEIGHT;
    }

    public static int contentX() {
        return BORDER + SIDEBAR_WIDTH;
    }

    public static int contentY() {
        return BORDER + HEADER_HEIGHT;
    }

    /**
     * Worked example: 294 minus two borders is 278, and minus the 70 sidebar leaves 208.
     */
    public static int contentWidth() {
        return innerWidth() - SIDEBAR_WIDTH;
    }

    /**
     * Worked example: 166 minus two borders is 150, and minus the 20 header leaves 130, the same
     * as sidebarHeight.
     */
    public static int contentHeight() {
        return innerHeight() - HEADER_HEIGHT;
    }
}
