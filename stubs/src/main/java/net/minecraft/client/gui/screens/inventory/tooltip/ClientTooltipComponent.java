// Stand-in for the game's ClientTooltipComponent: one tooltip line, 6 wide a character and 10 high.
package net.minecraft.client.gui.screens.inventory.tooltip;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

public record ClientTooltipComponent(Component line) {

    /** Width. */
    public int m_142069_(Font font) {
        // The game measures the line with the font instead.
        return line.getString().length() * 6;
    }

    /** Height. */
    public int m_142103_() {
        return 10;
    }
}
