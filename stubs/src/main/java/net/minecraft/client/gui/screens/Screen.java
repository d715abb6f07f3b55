// Stand-in for the game's Screen: an open screen, known by its class.
package net.minecraft.client.gui.screens;

public class Screen {

    @Override
    public String toString() {
        return getClass().getSimpleName();
    }
}
