// Stand-in for the game's KeyMapping: a named key, rebound on the controls screen.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraftforge.client.settings.KeyConflictContext;

public class KeyMapping {

    private final String name;
    private final KeyConflictContext context;
    private final String category;
    private InputConstants.Key key;

    /**
     * Ignores the type, unlike the game's KeyMapping, which builds its key from it.
     */
    public KeyMapping(String name, KeyConflictContext context, InputConstants.Type type, int keyCode, String category) {
        this.name = name;
        this.context = context;
        this.category = category;
        this.key = new InputConstants.Key(keyCode);
    }

    public String getName() {
        return name;
    }

    public KeyConflictContext getKeyConflictContext() {
        return context;
    }

    public String getCategory() {
        return category;
    }

    public InputConstants.Key getKey() {
        return key;
    }

    public void setKey(InputConstants.Key key) {
        this.key = key;
    }
}
