// Stand-in for the mod loader's RenderTooltipEvent: posted before a tooltip is rendered.
package net.minecraftforge.client.event;

import java.util.List;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent;
import net.minecraft.world.item.ItemStack;

public record RenderTooltipEvent(ItemStack getItemStack, List<ClientTooltipComponent> getComponents, Font getFont) {
}
