// Stand-in for the game's ItemStack: an item known by its tooltip lines.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

public record ItemStack(List<Component> lines) {

    public static final ItemStack EMPTY = new ItemStack(List.of());

    /** A new list of the item's tooltip lines. */
    public List<Component> m_41651_(Player player, TooltipFlag flag) {
        return new ArrayList<>(lines);
    }
}
