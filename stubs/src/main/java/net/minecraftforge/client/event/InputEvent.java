// Stand-in for the mod loader's InputEvent: a key or mouse button the player pressed or released.
package net.minecraftforge.client.event;

public class InputEvent {

    public record Key(int getKey, int getAction) {
    }

    public record MouseButton(int getButton, int getAction) {
    }
}
