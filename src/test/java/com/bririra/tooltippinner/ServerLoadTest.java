/*
 * Sets the side to dedicated server before loading the mod, then checks that no key mappings are
 * registered and that a keypad 1 press followed by a hovered frame draws the item's tooltip alone,
 * with no pin or hint.
 */
package com.bririra.tooltippinner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import example.ExampleClient;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.FMLEnvironment;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class ServerLoadTest {

    @Test
    void onADedicatedServerTheModRegistersNothing() {
        FMLEnvironment.dist = Dist.DEDICATED_SERVER;
        ExampleClient.load();
        assertTrue(Minecraft.m_91087_().f_91066_.keyMappings.isEmpty());
        JobsTest.key(GLFW.GLFW_KEY_KP_1);
        assertEquals("tooltip at 100,50: Apple\n", JobsTest.frame(100, 50, "Apple"));
    }
}
