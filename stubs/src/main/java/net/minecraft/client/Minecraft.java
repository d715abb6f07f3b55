// Stand-in for the game's client: the one instance holding the level, player, options, mouse and window.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.world.entity.player.Player;

public class Minecraft {

    private static final Minecraft INSTANCE = new Minecraft();

    /** The level; null on the main menu. */
    public Object f_91073_ = new Object();

    public Player f_91074_ = new Player();

    public final Options f_91066_ = new Options();

    public final MouseHandler f_91067_ = new MouseHandler();

    private final Window window = new Window();

    /** The one instance. */
    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    /** The window. */
    public Window m_91268_() {
        return window;
    }
}
