// Stand-in for the game's Options: advanced tooltips and the registered key mappings.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

public class Options {

    /** Advanced tooltips. */
    public boolean f_92125_;

    /**
     * A list here, where the game keeps an array.
     */
    public final List<KeyMapping> keyMappings = new ArrayList<>();
}
