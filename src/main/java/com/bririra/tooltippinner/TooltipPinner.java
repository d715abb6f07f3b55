/*
 * Client-side entry point that turns key and mouse presses into a pending InputType, applies it
 * when an item tooltip is next rendered, and draws the pinned tooltips after screen renders. Input
 * handlers only write ClientEvents.input; onItemTooltip reads it with the cursor position, acts
 * through the shared TooltipManager and resets it to NONE, so a press made while no tooltip is
 * shown waits until one is. The grabbed tooltip is also moved there, so it follows the cursor only
 * while some tooltip is being rendered.
 */
package com.bririra.tooltippinner;

import com.mojang.logging.LogUtils;

import java.util.List;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.ChatScreen;
import net.minecraft.client.gui.screens.GenericDirtMessageScreen;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.client.gui.screens.ProgressScreen;
import net.minecraft.client.gui.screens.ReceivingLevelScreen;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.TooltipFlag;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RenderTooltipEvent;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

import org.lwjgl.glfw.GLFW;
import org.slf4j.Logger;

// The value here should match an entry in the META-INF/mods.toml file
@Mod(TooltipPinner.MODID)
public class TooltipPinner
{
    public static final String MODID = "tooltippinner";
    private static final Logger LOGGER = LogUtils.getLogger();
    
    private static final TooltipManager TOOLTIPS = new TooltipManager();
    
    public TooltipPinner() {
        //Don't try and run the client stuff on a server
        if (!FMLEnvironment.dist.isClient()) return;
        
        MinecraftForge.EVENT_BUS.register(new ClientEvents());
        MinecraftForge.EVENT_BUS.register(this);
        FMLJavaModLoadingContext.get().getModEventBus().addListener(KeyHandler::registerBindings);
    }
    
    @SubscribeEvent
    public void onKeyInput(InputEvent.Key event) {
        //Only run on key press
        if (event.getAction() == GLFW.GLFW_PRESS) {
            // Only press actions count, so held or released keys do nothing; if one key matches
            // several mappings, the first branch wins, checked as pin, grab, unpin, then unpin
            // all.
            if (event.getKey() == KeyHandler.PIN_TARGET.get().getKey().m_84873_()) {
                ClientEvents.input = InputType.PIN;
            } else if (event.getKey() == KeyHandler.GRAB_DROP_TARGET.get().getKey().m_84873_()) {
                ClientEvents.input = InputType.GRAB_DROP;
            } else if (event.getKey() == KeyHandler.UNPIN_TARGET.get().getKey().m_84873_()) {
                ClientEvents.input = InputType.UNPIN;
            } else if (event.getKey() == KeyHandler.UNPIN_ALL.get().getKey().m_84873_()) {
                ClientEvents.input = InputType.UNPIN_ALL;
            }
        }
    }
    
    @SubscribeEvent
    public void onClick(InputEvent.MouseButton event) {
        //LMB press grabs and release drops tooltip
        if (event.getButton() == GLFW.GLFW_MOUSE_BUTTON_LEFT) { 
            // Press and release both request GRAB_DROP: the toggle in onItemTooltip grabs on the
            // press and drops on the release, provided a tooltip render runs after each.
            if (event.getAction() == GLFW.GLFW_PRESS) {
                ClientEvents.input = InputType.GRAB_DROP; 
            } else if (event.getAction() == GLFW.GLFW_RELEASE) {
                ClientEvents.input = InputType.GRAB_DROP; 
            }
        }
        
        //RMB unpins tooltip
        if (event.getButton() == GLFW.GLFW_MOUSE_BUTTON_RIGHT && event.getAction() == GLFW.GLFW_PRESS) { 
            ClientEvents.input = InputType.UNPIN; 
        }
    }
    
    @SubscribeEvent
    public void onDrawPost(ScreenEvent.Render.Post event) {
        if (Minecraft.m_91087_().f_91073_ == null) return; //don't render anything in main menu
        if (event.getScreen() instanceof ChatScreen) return; //don't render over chat screen
        if (event.getScreen() instanceof PauseScreen) return; //don't render over pause menu
        if (event.getScreen() instanceof GenericDirtMessageScreen) return; //don't render over world loading screen
        if (event.getScreen() instanceof ReceivingLevelScreen) return; //don't render over dimension loading screen
        if (event.getScreen() instanceof ProgressScreen) return; //don't render over progress screen

        LOGGER.info("Screen is " + event.getScreen().toString());
        
        // Each tooltip is drawn at its offset position, so a grabbed one keeps the distance from
        // the cursor it had when picked up.
        for (int i = 0; i < TOOLTIPS.size(); i++) {
            TooltipInstance t = TOOLTIPS.getTooltip(i);
            event.getGuiGraphics().m_280666_(t.getFont(), t.getTexts(), t.offsetPosX(), t.offsetPosY());

            // Runs on the first pass only, so the hint appears once and only while at least one
            // tooltip is pinned, at half the value onItemTooltip passes as screenWidth and 5 down.
            if (i == 0) {
                int x = Minecraft.m_91087_().m_91268_().m_85445_() / 2;
                event.getGuiGraphics().m_280137_(t.getFont(), "Press " + KeyHandler.UNPIN_ALL.get().getKey().m_84875_().getString() + " to clear pinned tooltips", x, 5, 16777215);
            }
        }
    }
    
    public static void error(String error) {
        LOGGER.error(error);
    }
    
    @Mod.EventBusSubscriber(value = Dist.CLIENT, modid = MODID)
    public class ClientEvents {

        /**
         * Pending action; a later input event before the next tooltip render overwrites an earlier
         * one.
         */
        public static InputType input = InputType.NONE;

        //The currently selected (grabbed) tooltip. Tooltip will follow the mouse cursor until dropped.
        public static TooltipInstance grabbed = null;

        @SubscribeEvent
        public void onItemTooltip(RenderTooltipEvent event) {

            Minecraft mc = Minecraft.m_91087_();
            double guiScaleFix = (double)mc.m_91268_().m_85445_() / mc.m_91268_().m_85443_();

            //Grab mouse location after magic calculations to scale the mouse position
            int x = (int)(mc.f_91067_.m_91589_() * guiScaleFix);
            int y = (int)(mc.f_91067_.m_91594_() * mc.m_91268_().m_85446_() / mc.m_91268_().m_85444_());

            //Move with cursor when grabbed
            if (grabbed != null) {
                // Runs on every tooltip render, even with no pending input, so a grabbed tooltip
                // tracks the cursor frame by frame.
                grabbed.updatePosition(x, y);
            }

            //No action taken, just render and stop
            if (input == InputType.NONE) return;
            
            // Size of the rendered tooltip: the widest component and the sum of all heights, so
            // components 40 and 65 wide and 10 high each give 65 by 20.
            int width = 0;
            int height = 0;
            
            for (int i = 0; i < event.getComponents().size(); i++) {
                ClientTooltipComponent c = event.getComponents().get(i);
                int w = c.m_142069_(event.getFont());
                if (w > width) {
                    width = w;
                }
                height += c.m_142103_();
            }
            
            // These lines become the pinned tooltip's identity, so the duplicate check and removal
            // compare against them.
            List<Component> tooltip = event.getItemStack().m_41651_(mc.f_91074_, mc.f_91066_.f_92125_ ? TooltipFlag.f_256730_ : TooltipFlag.f_256752_);
            
            switch (input) {
                case PIN:
                    TOOLTIPS.addTooltip(new TooltipInstance(tooltip, event.getFont(), x, y, width, height));
                    break;
                case GRAB_DROP:
                    //If no tooltip already grabbed, grab it
                    if (grabbed == null) {
                        // Grabbing only happens when the cursor is over a pinned tooltip;
                        // otherwise nothing is grabbed but the input is still consumed.
                        TooltipInstance grabbedTip = TOOLTIPS.getHoveredTooltip(x, y, mc.m_91268_().m_85445_());
                        if (grabbedTip != null) {
                            grabbed = grabbedTip;
                            // Example: a tooltip at (100, 50) grabbed with the cursor at (110, 60)
                            // stores offset (10, 10) and anchor (110, 60), so it still draws at
                            // (100, 50); moving the cursor to (200, 90) draws it at (190, 80).
                            grabbed.setOffset(x - grabbedTip.posX(), y - grabbedTip.posY());
                            grabbed.updatePosition(x, y); //Cursor position from now on, so it does not jump by the offset on grab
                        }
                    } else {
                        // Bakes the offset into the anchor before clearing it, so in the example
                        // the tooltip stays at (190, 80) instead of jumping to the cursor.
                        grabbed.updatePosition(grabbed.offsetPosX(), grabbed.offsetPosY()); //Account for offset when setting position
                        grabbed.clearOffset();
                        grabbed = null; //drop grabbed tooltip
                    }
                    break;
                case UNPIN:
                    TooltipInstance unpinTip = TOOLTIPS.getHoveredTooltip(x, y, mc.m_91268_().m_85445_());
                    if (unpinTip != null) {
                        TOOLTIPS.removeTooltip(unpinTip);
                    }
                    break;
                case UNPIN_ALL:
                    TOOLTIPS.clear();
                    break;
            }

            // Reached for every pending action, including a GRAB_DROP or UNPIN that found no
            // tooltip, so each press is applied at most once.
            input = InputType.NONE;
        }
    }
}
