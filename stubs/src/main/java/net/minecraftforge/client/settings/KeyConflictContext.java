// Stand-in for the mod loader's KeyConflictContext: where a key mapping is active.
package net.minecraftforge.client.settings;

public enum KeyConflictContext {
    GUI
}
