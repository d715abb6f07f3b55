// Stand-in for the game's Font: nothing of it is used but its identity.
package net.minecraft.client.gui;

public class Font {
}
