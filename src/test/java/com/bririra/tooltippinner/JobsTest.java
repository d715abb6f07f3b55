/*
 * Drives the mod end to end through ExampleClient: each test presses keys, posts mouse-button
 * events and runs frames, then compares what a frame prints with the expected draw lines. A key or
 * button event mostly arms an action that a later frame carries out, so many steps end with a
 * frame whose output is dropped. The client singleton and the mod, loaded once for the class, are
 * shared by every test, so unpinAll clears the pins before each one by pressing the unpin-all key
 * and running a frame.
 */
package com.bririra.tooltippinner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.lwjgl.glfw.GLFW.*;

import com.mojang.blaze3d.platform.InputConstants;

import example.ExampleClient;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.ChatScreen;
import net.minecraft.client.gui.screens.GenericDirtMessageScreen;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.client.gui.screens.ProgressScreen;
import net.minecraft.client.gui.screens.ReceivingLevelScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.settings.KeyConflictContext;
import net.minecraftforge.common.MinecraftForge;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Each job through the mod as the example client joins it. A pin at 100,50 of one line
 * "Apple" (30 by 10) is hit by the cursor at 110,40.
 */
class JobsTest {

    /**
     * One client shared by every test and by the mod; a field a test changes stays changed for the
     * next test unless it is put back.
     */
    static final Minecraft MC = Minecraft.m_91087_();
    /**
     * 427 is half the window's GUI width of 854; the key name follows the unpin-all mapping's
     * current key, as the rebinding test shows.
     */
    static final String HINT = "text centred at 427,5: Press Keypad 4 to clear pinned tooltips\n";
    static final String APPLE = "tooltip at 100,50: Apple\n";

    @BeforeAll
    static void load() {
        // Each load posts another key-mapping registration, which adds to the shared options list,
        // so it runs once per class to keep the four mappings the tests expect.
        ExampleClient.load();
    }

    @BeforeEach
    void unpinAll() {
        // The key is read from the unpin-all mapping rather than fixed, so the reset still works
        // after a rebinding; the frame after it carries the action out.
        key(KeyHandler.UNPIN_ALL.get().getKey().m_84873_());
        frame(0, 0, "any");
    }

    static void post(Object event) {
        MinecraftForge.EVENT_BUS.post(event);
    }

    static void key(int code) {
        post(new InputEvent.Key(code, GLFW_PRESS));
    }

    /** A frame with the cursor at GUI x,y over an item of these lines, if any; returns what was drawn. */
    static String frame(Screen screen, int x, int y, String... hovered) {
        // The cursor is kept in window pixels at GUI scale 2, so GUI 110,40 is stored as 220,80
        // and divided back to 110,40 by ExampleClient.frame.
        MC.f_91067_.setCursor(x * 2, y * 2);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // With no lines nothing is hovered and no item tooltip is drawn, so the output holds only
        // pins and the hint.
        ExampleClient.frame(new PrintStream(out, true), screen, hovered.length == 0 ? null : new ItemStack(Arrays.stream(hovered).map(Component::literal).toList()));
        return out.toString();
    }

    static String frame(int x, int y, String... hovered) {
        return frame(new Screen(), x, y, hovered);
    }

    static void pin(int x, int y, String... lines) {
        // Keypad 1 arms a pin; the next frame that draws a tooltip, here the item's at x,y, uses
        // it.
        key(GLFW_KEY_KP_1);
        frame(x, y, lines);
    }

    @Test
    void loadRegistersTheKeyMappingsAndTheHandlers() {
        // One mapping for each of keypad 1 to 4.
        assertEquals(4, MC.f_91066_.keyMappings.size());
        pin(100, 50, "Apple");
        // With nothing hovered a frame still draws every pin, then the hint.
        assertEquals(APPLE + HINT, frame(0, 0));
    }

    @Test
    void keyMappingsAreKeypadKeysInTheGuiAndFollowARebinding() {
        for (int i = 0; i < 4; i++) {
            KeyMapping mapping = MC.f_91066_.keyMappings.get(i);
            assertEquals(List.of(KeyConflictContext.GUI, "key.categories.misc", GLFW_KEY_KP_1 + i), List.of(mapping.getKeyConflictContext(), mapping.getCategory(), mapping.getKey().m_84873_()));
        }
        KeyMapping unpinAll = MC.f_91066_.keyMappings.get(3);
        unpinAll.setKey(new InputConstants.Key(GLFW_KEY_K));
        pin(100, 50, "Apple");
        // The hint names the new key at once.
        assertEquals(APPLE + "text centred at 427,5: Press K to clear pinned tooltips\n", frame(0, 0));
        key(GLFW_KEY_K);
        frame(0, 0);
        // Keypad 4 is put back because other tests press GLFW_KEY_KP_4 directly to clear.
        unpinAll.setKey(new InputConstants.Key(GLFW_KEY_KP_4));
        assertEquals("", frame(0, 0));
    }

    @Test
    void pinAddsEqualLinesOnceAndASecondItemBesideTheFirst() {
        pin(100, 50, "Apple");
        // An equal pin at the same place adds nothing: the output holds Apple once.
        pin(100, 50, "Apple");
        pin(200, 50, "Bread", "Food");
        // A tooltip of several lines prints them joined by bars.
        assertEquals(APPLE + HINT + "tooltip at 200,50: Bread|Food\n", frame(0, 0));
    }

    @Test
    void grabbedPinFollowsTheCursorAtItsDistanceAndStaysWhereDropped() {
        pin(100, 50, "Apple");
        key(GLFW_KEY_KP_2);
        // The grab hits Apple at 100,50 from 110,40, a distance of -10,+10.
        frame(110, 40);
        // A move shows one frame late: this frame still draws the pin where it was.
        assertEquals(APPLE + HINT, frame(150, 80));
        // 150,80 moved by -10,+10 gives 140,90.
        assertEquals("tooltip at 140,90: Apple\n" + HINT, frame(150, 80));
        // Button 0 with action 0, a release, then with action 1, a press; by the frame at 300,300
        // the pin no longer follows the cursor.
        post(new InputEvent.MouseButton(0, 0));
        frame(150, 80);
        post(new InputEvent.MouseButton(0, 1));
        frame(0, 0);
        assertEquals("tooltip at 140,90: Apple\n" + HINT, frame(300, 300));
        post(new InputEvent.MouseButton(0, 1));
        frame(150, 80);
        frame(160, 80);
        key(GLFW_KEY_KP_2);
        frame(160, 80);
        // 150,90 is the cursor's 160,80 moved by the same -10,+10.
        assertEquals("tooltip at 150,90: Apple\n" + HINT, frame(0, 0));
    }

    @Test
    void unpinRemovesOnlyThePinUnderTheCursor() {
        pin(100, 50, "Apple");
        pin(200, 50, "Bread");
        key(GLFW_KEY_KP_3);
        // Keypad 3 with the cursor over Apple at 110,40 removes Apple alone.
        frame(110, 40);
        assertEquals("tooltip at 200,50: Bread\n" + HINT, frame(0, 0));
        // A press of button 1 over Bread at 210,40 removes Bread too, and with no pins left the
        // hint goes as well.
        post(new InputEvent.MouseButton(1, 1));
        frame(210, 40);
        assertEquals("", frame(0, 0));
    }

    @Test
    void unpinAllRemovesEveryPinAndTheHint() {
        pin(100, 50, "Apple");
        pin(200, 50, "Bread");
        key(GLFW_KEY_KP_4);
        frame(0, 0);
        assertEquals("", frame(0, 0));
    }

    @Test
    void pinsAreDrawnOverContainerScreensOnlyAndNotOnTheMainMenu() {
        pin(100, 50, "Apple");
        // None of these screens draws pins or the hint.
        for (Screen screen : List.of(new ChatScreen(), new PauseScreen(), new GenericDirtMessageScreen(), new ReceivingLevelScreen(), new ProgressScreen())) {
            assertEquals("", frame(screen, 0, 0));
        }
        Object level = MC.f_91073_;
        // A null level is the main menu; the level is restored before the assert so a failure
        // cannot leave it null for later tests.
        MC.f_91073_ = null;
        String mainMenu = frame(0, 0);
        MC.f_91073_ = level;
        assertEquals("", mainMenu);
        assertEquals(APPLE + HINT, frame(0, 0));
    }

    @Test
    void anActionWaitsForATooltipAndIsUsedUpWhenItHitsNothing() {
        key(GLFW_KEY_KP_1);
        // Keypad 1 with no tooltip drawn pins nothing; the action waits for a tooltip.
        assertEquals("", frame(100, 50));
        frame(100, 50, "Apple");
        key(GLFW_KEY_KP_3);
        // Keypad 3 spent on a frame where the cursor hits no pin is used up, so the later frame
        // over Apple removes nothing.
        frame(0, 0);
        frame(110, 40);
        assertEquals(APPLE + HINT, frame(0, 0));
    }

    @Test
    void keyRepeatsAndReleasesAreIgnored() {
        // Only a press arms an action.
        post(new InputEvent.Key(GLFW_KEY_KP_1, GLFW_REPEAT));
        post(new InputEvent.Key(GLFW_KEY_KP_1, GLFW_RELEASE));
        frame(100, 50, "Apple");
        assertEquals("", frame(0, 0));
    }

    @Test
    void sizeIsTheWidestLineByTheSummedHeights() {
        // Line widths at 6 a character are 12, 36 and 18, so the pin is 36 wide; three lines of 10
        // make it 30 high. Its hit box then takes x 150 but not 151, as 144 and 145 are for width
        // 30 in TooltipManagerTest; y 71 lies inside.
        pin(100, 50, "ab", "abcdef", "abc");
        key(GLFW_KEY_KP_3);
        frame(151, 71);
        assertEquals("tooltip at 100,50: ab|abcdef|abc\n" + HINT, frame(0, 0));
        key(GLFW_KEY_KP_3);
        frame(150, 71);
        assertEquals("", frame(0, 0));
    }
}
