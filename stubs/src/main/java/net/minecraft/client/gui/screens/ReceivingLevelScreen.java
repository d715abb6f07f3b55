// Stand-in for the game's dimension-loading screen.
package net.minecraft.client.gui.screens;

public class ReceivingLevelScreen extends Screen {
}
