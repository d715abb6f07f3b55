// Stand-in for the game's Component: a text, equal to another of the same text.
package net.minecraft.network.chat;

public record Component(String getString) {

    public static Component literal(String text) {
        return new Component(text);
    }
}
