// Stand-in for the game's MouseHandler: the cursor position in window pixels, set by the host.
package net.minecraft.client;

public class MouseHandler {

    private double x;
    private double y;

    /** Cursor x in window pixels. */
    public double m_91589_() {
        return x;
    }

    /** Cursor y in window pixels. */
    public double m_91594_() {
        return y;
    }

    /**
     * Only the host moves the cursor here; the game's handler follows GLFW callbacks.
     */
    public void setCursor(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
