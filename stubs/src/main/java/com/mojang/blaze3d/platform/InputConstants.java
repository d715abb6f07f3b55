// Stand-in for the game's InputConstants: keys by GLFW code.
package com.mojang.blaze3d.platform;

import net.minecraft.network.chat.Component;

import org.lwjgl.glfw.GLFW;

public class InputConstants {

    public enum Type { KEYSYM }

    /** A key; m_84873_() is its GLFW code. */
    public record Key(int m_84873_) {

        /** The key's display name. */
        public Component m_84875_() {
            if (m_84873_ >= GLFW.GLFW_KEY_KP_0 && m_84873_ <= GLFW.GLFW_KEY_KP_9) {
                return Component.literal("Keypad " + (m_84873_ - GLFW.GLFW_KEY_KP_0));
            }
            if (m_84873_ > GLFW.GLFW_KEY_SPACE && m_84873_ <= GLFW.GLFW_KEY_GRAVE_ACCENT) {
                return Component.literal(String.valueOf((char) m_84873_));
            }
            return Component.literal("Key " + m_84873_);
        }
    }
}
