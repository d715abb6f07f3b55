/*
 * Declares four key mappings for pinning, grabbing, unpinning and clearing tooltips, and registers
 * them when Forge fires RegisterKeyMappingsEvent. Each mapping is wrapped in Lazy, so it is built
 * by the first get() call, which registerBindings makes; TooltipPinner later reads the same fields
 * to match pressed keys.
 */
package com.bririra.tooltippinner;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.settings.KeyConflictContext;
import net.minecraftforge.common.util.Lazy;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import org.lwjgl.glfw.GLFW;

public class KeyHandler {

    /**
     * Bound in the GUI conflict context with numpad 1 as the default key; the other three mappings
     * follow the same pattern with numpad 2 to 4 in the same category.
     */
    public static final Lazy<KeyMapping> PIN_TARGET = Lazy.of(() ->
            new KeyMapping("key.uipinner.pin_target", KeyConflictContext.GUI, InputConstants.Type.KEYSYM, GLFW.GLFW_KEY_KP_1, "key.categories.misc")
    );
    
    public static final Lazy<KeyMapping> GRAB_DROP_TARGET = Lazy.of(() ->
            new KeyMapping("key.uipinner.grab_target", KeyConflictContext.GUI, InputConstants.Type.KEYSYM, GLFW.GLFW_KEY_KP_2, "key.categories.misc")
    );
    
    public static final Lazy<KeyMapping> UNPIN_TARGET = Lazy.of(() -> 
            new KeyMapping("key.uipinner.unpin_target", KeyConflictContext.GUI, InputConstants.Type.KEYSYM, GLFW.GLFW_KEY_KP_3, "key.categories.misc")
    );
    
    public static final Lazy<KeyMapping> UNPIN_ALL = Lazy.of(() ->
            new KeyMapping("key.uipinner.unpin_all", KeyConflictContext.GUI, InputConstants.Type.KEYSYM, GLFW.GLFW_KEY_KP_4, "key.categories.misc")
    );
    
    @SubscribeEvent
    public static void registerBindings(RegisterKeyMappingsEvent event) {
        event.register(PIN_TARGET.get());
        event.register(GRAB_DROP_TARGET.get());
        event.register(UNPIN_TARGET.get());
        event.register(UNPIN_ALL.get());
    }
    
}
