// Stand-in for the game's GuiGraphics: prints each draw as one line to its stream instead of rendering it.
package net.minecraft.client.gui;

import java.io.PrintStream;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraftforge.client.event.RenderTooltipEvent;
import net.minecraftforge.common.MinecraftForge;

public class GuiGraphics {

    private final PrintStream out;

    public GuiGraphics(PrintStream out) {
        this.out = out;
    }

    /** Renders a tooltip of these lines at x,y. */
    public void m_280666_(Font font, List<Component> lines, int x, int y) {
        renderTooltip(font, lines, ItemStack.EMPTY, x, y);
    }

    /** Renders a hovered item's tooltip at x,y. */
    public void renderItemTooltip(Font font, ItemStack item, int x, int y) {
        // Always the normal flag; the game picks advanced when f_92125_ is set.
        renderTooltip(font, item.m_41651_(Minecraft.m_91087_().f_91074_, TooltipFlag.f_256752_), item, x, y);
    }

    private void renderTooltip(Font font, List<Component> lines, ItemStack item, int x, int y) {
        MinecraftForge.EVENT_BUS.post(new RenderTooltipEvent(item, lines.stream().map(ClientTooltipComponent::new).toList(), font));
        out.println("tooltip at " + x + "," + y + ": " + lines.stream().map(Component::getString).collect(Collectors.joining("|")));
    }

    /** Draws the string centred on x. */
    public void m_280137_(Font font, String text, int x, int y, int colour) {
        out.println("text centred at " + x + "," + y + ": " + text);
    }
}
