// Stand-in for the game's world-loading screen.
package net.minecraft.client.gui.screens;

public class GenericDirtMessageScreen extends Screen {
}
