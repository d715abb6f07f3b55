/*
 * Keeps the pinned tooltips in insertion order and finds the one under the cursor. Tooltips are
 * identified by their text list: adding refuses a tooltip whose texts equal an existing one, and
 * lookup and removal compare texts with equals, not object identity.
 */
package com.bririra.tooltippinner;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

public class TooltipManager {

    private List<TooltipInstance> _tooltips;

    private final int TT_WIDTH_EXTRA = 8;
    private final int TT_HEIGHT_EXTRA = 8;

    private final int MOUSE_OFFSET_X = -7;
    private final int MOUSE_OFFSET_Y = 16;

    public TooltipManager() {
        _tooltips = new ArrayList<>();
    }

    /**
     * Returns false and leaves the list unchanged when equal texts are already pinned, so pinning
     * the same item twice keeps one entry.
     */
    public boolean addTooltip(TooltipInstance t) {

        for (int i = 0; i < _tooltips.size(); i++) {
            if (_tooltips.get(i).getTexts().equals(t.getTexts())) {
                return false; //already added
            }
        }

        _tooltips.add(t);
        return true;
    }

    /**
     * Returns the first tooltip whose padded box strictly contains the shifted cursor, or null.
     * Example: a tooltip at (100, 50) sized 60 by 30 with the cursor at (120, 40) tests (113, 56);
     * 56 lies between 50 and 88 and 113 between 100 and 168, so it is returned.
     */
    public TooltipInstance getHoveredTooltip(int mouseX, int mouseY, int screenWidth) {
        mouseX += MOUSE_OFFSET_X;
        mouseY += MOUSE_OFFSET_Y;
        for (int i = 0; i < _tooltips.size(); i++) {
            TooltipInstance t = _tooltips.get(i);

            //Check if mouse Y is in within the tooltip Y range.
            if (mouseY > t.posY() && mouseY < t.posY() + t.getHeight() + TT_HEIGHT_EXTRA) {

                //If tooltip goes outside of the screen, it spawns the opposite direction, so we need to check both directions
                if (t.posX() + t.getWidth() > screenWidth) {
                    // With screenWidth 150, that tooltip's 100 + 60 passes it, so x between 32 and
                    // 100 also hits; the normal range below is still checked.
                    if (mouseX > t.posX() - t.getWidth() - TT_WIDTH_EXTRA && mouseX < t.posX()) {
                        return t;
                    }
                }
                if (mouseX > t.posX() && mouseX < t.posX() + t.getWidth() + TT_WIDTH_EXTRA) {
                    return t;
                }
            }
        }

        return null;
    }

    public boolean hasTooltip(TooltipInstance t) {
        return hasTooltipText(t.getTexts());
    }

    public boolean hasTooltipText(List<Component> compare) {
        for (int i = 0; i < _tooltips.size(); i++) {
            if (_tooltips.get(i).getTexts().equals(compare)) {
                return true;
            }
        }
        return false;
    }

    public void removeTooltip(TooltipInstance t) {
        removeTooltip(t.getTexts());
    }

    public void removeTooltip(List<Component> compare) {
        //backwards, so no index errors
        for (int i = _tooltips.size() - 1; i >= 0 ; i--) {
            if (_tooltips.get(i).getTexts().equals(compare)) {
                _tooltips.remove(i);
                return;
            }
        }
    }

    public void clear() {
        _tooltips.clear();
    }

    /**
     * Only the upper bound is checked; the render loop passes 0 to size - 1, so it never takes the
     * error branch.
     */
    public TooltipInstance getTooltip(int index) {
        if (index < _tooltips.size()) {
            return _tooltips.get(index);
        } else {
            TooltipPinner.error("Unable to find tooltip with index " + index + " - returning null.");
            return null;
        }
    }

    public int size() {
        return _tooltips.size();
    }
}
