/*
 * Holds one pinned tooltip: its text lines, the font to draw them with, an anchor position and its
 * measured size. While the tooltip is dragged, the anchor follows the cursor and a stored offset
 * is subtracted from it, so offsetPosX and offsetPosY give the position the renderer draws at.
 */
package com.bririra.tooltippinner;

import java.util.List;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

public class TooltipInstance {

    private List<Component> _texts;
    
    private int _posX;
    private int _posY;
    
    private int _width;
    private int _height;
    
    private Font _font;

    /**
     * Distance from the drawn corner to the cursor at grab time; both start at 0, so before any
     * grab offsetPosX equals posX.
     */
    private int _offsetX;
    private int _offsetY;

    public TooltipInstance(List<Component> texts, Font font, int posX, int posY, int width, int height) {
        this._texts = texts;
        this._font = font;
        this._posX = posX;
        this._posY = posY;
        this._width = width;
        this._height = height;
    }
    
    public List<Component> getTexts() {
        return this._texts;
    }
    
    public Font getFont() {
        return this._font;
    }
    
    public int posX() {
        return this._posX;
    }
    
    public int posY() {
        return this._posY;
    }

    public int offsetPosX() {
        return this._posX - this._offsetX;
    }

    public int offsetPosY() {
        return this._posY - this._offsetY;
    }



    public void setOffset(int x, int y) {
        this._offsetX = x;
        this._offsetY = y;
    }

    public void clearOffset() {
        this._offsetX = 0;
        this._offsetY = 0;
    }
    
    public int getWidth() {
        return this._width;
    }
    
    public int getHeight() {
        return this._height;
    }
    
    /**
     * Changes only the anchor, so while an offset is set the drawn position moves by the same
     * amount as the anchor.
     */
    public void updatePosition(int x, int y) {
        this._posX = x;
        this._posY = y;
    }
    
}
