/*
 * Tests TooltipManager directly, without the event buses: it pins 30 by 10 tooltips at y 50 and
 * checks the hover hit test at a GUI width of 854, removal by texts and lookup by index.
 */
package com.bririra.tooltippinner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import net.minecraft.network.chat.Component;

import org.junit.jupiter.api.Test;

class TooltipManagerTest {

    final TooltipManager manager = new TooltipManager();

    /** A pin of 30 by 10. */
    TooltipInstance pin(int x, String line) {
        TooltipInstance tooltip = new TooltipInstance(List.of(Component.literal(line)), null, x, 50, 30, 10);
        manager.addTooltip(tooltip);
        return tooltip;
    }

    @Test
    void hitTestShiftsTheCursorPadsTheBoxAndExcludesItsEdges() {
        TooltipInstance tooltip = pin(100, "A");
        // For a pin at 100,50 the hit box takes cursor x 108 to 144 and y 35 to 51; the loop
        // checks the first value outside each side.
        assertSame(tooltip, manager.getHoveredTooltip(108, 35, 854));
        assertSame(tooltip, manager.getHoveredTooltip(144, 51, 854));
        for (int[] edge : new int[][] {{107, 40}, {145, 40}, {110, 34}, {110, 52}}) {
            assertNull(manager.getHoveredTooltip(edge[0], edge[1], 854));
        }
    }

    @Test
    void nearTheRightEdgeTheMirroredBoxIsTriedThenTheNormalOne() {
        // Near the right edge, 850 lies in the normal box, 848 to 884 by the shift above; 817 and
        // 837 hit only the mirrored box, and 847 hits neither.
        TooltipInstance tooltip = pin(840, "A");
        assertSame(tooltip, manager.getHoveredTooltip(837, 40, 854));
        assertSame(tooltip, manager.getHoveredTooltip(817, 40, 854));
        assertSame(tooltip, manager.getHoveredTooltip(850, 40, 854));
        assertNull(manager.getHoveredTooltip(847, 40, 854));
    }

    @Test
    void removeIsByTextsAndGetPastTheEndIsNull() {
        pin(100, "A");
        pin(200, "B");
        // Components are equal by text, so a new list of the same text removes pin A, and B then
        // sits at index 0.
        manager.removeTooltip(List.of(Component.literal("A")));
        assertEquals(List.of(List.of(Component.literal("B"))), List.of(manager.getTooltip(0).getTexts()));
        assertNull(manager.getTooltip(1));
    }
}
