// Stand-in for the game's Window: a fixed 1708 x 960 window at GUI scale 2.
package com.mojang.blaze3d.platform;

/**
 * Fixed sizes, unlike the game's window, which reports its current size.
 */
public class Window {

    /** Width in pixels. */
    public int m_85443_() {
        return 1708;
    }

    /** Height in pixels. */
    public int m_85444_() {
        return 960;
    }

    /** GUI-scaled width. */
    public int m_85445_() {
        return 854;
    }

    /** GUI-scaled height. */
    public int m_85446_() {
        return 480;
    }
}
