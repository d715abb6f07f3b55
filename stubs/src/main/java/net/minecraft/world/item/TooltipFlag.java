// Stand-in for the game's TooltipFlag: normal or advanced tooltips.
package net.minecraft.world.item;

public enum TooltipFlag {
    /** Normal. */
    f_256752_,
    /** Advanced. */
    f_256730_
}
