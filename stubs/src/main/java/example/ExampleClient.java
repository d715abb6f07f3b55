// Example client: a stand-in for the game as host. It loads the mod as the loader does, then feeds it typed input and frames.
package example;

import com.bririra.tooltippinner.TooltipPinner;
import com.mojang.blaze3d.platform.InputConstants;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Arrays;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.ChatScreen;
import net.minecraft.client.gui.screens.GenericDirtMessageScreen;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.client.gui.screens.ProgressScreen;
import net.minecraft.client.gui.screens.ReceivingLevelScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

import org.lwjgl.glfw.GLFW;

/**
 * Reads one command a line, as the README lists them. An argument sets the side, e.g. DEDICATED_SERVER.
 */
public class ExampleClient {

    private static final Font FONT = new Font();

    public static void main(String[] args) throws IOException {
        // Maven's -q would hide the mod's log.
        System.setProperty("org.slf4j.simpleLogger.defaultLogLevel", "info");
        if (args.length > 0) {
            FMLEnvironment.dist = Dist.valueOf(args[0]);
        }
        Minecraft mc = Minecraft.m_91087_();
        load();
        System.out.println(mc.f_91066_.keyMappings.size() + " key mappings registered");
        mc.f_91066_.keyMappings.forEach(ExampleClient::printMapping);

        Object level = mc.f_91073_;
        Screen screen = new Screen();
        ItemStack hovered = null;
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] command = line.trim().split(" ", 2);
            String rest = command.length > 1 ? command[1] : "";
            String[] numbers = rest.split(" ");
            switch (command[0]) {
                case "move" -> mc.f_91067_.setCursor(Double.parseDouble(numbers[0]), Double.parseDouble(numbers[1]));
                case "hover" -> hovered = rest.isEmpty() ? null : new ItemStack(Arrays.stream(rest.split("\\|")).map(Component::literal).toList());
                case "key" -> MinecraftForge.EVENT_BUS.post(new InputEvent.Key(Integer.parseInt(rest), GLFW.GLFW_PRESS));
                case "click" -> MinecraftForge.EVENT_BUS.post(new InputEvent.MouseButton(Integer.parseInt(numbers[0]), Integer.parseInt(numbers[1])));
                case "bind" -> mc.f_91066_.keyMappings.stream().filter(m -> m.getName().equals(numbers[0])).forEach(m -> {
                    m.setKey(new InputConstants.Key(Integer.parseInt(numbers[1])));
                    printMapping(m);
                });
                case "screen" -> {
                    mc.f_91073_ = rest.equals("title") ? null : level;
                    screen = switch (rest) {
                        case "chat" -> new ChatScreen();
                        case "pause" -> new PauseScreen();
                        case "dirt" -> new GenericDirtMessageScreen();
                        case "receiving" -> new ReceivingLevelScreen();
                        case "progress" -> new ProgressScreen();
                        default -> new Screen();
                    };
                }
                case "frame" -> frame(System.out, screen, hovered);
                default -> System.out.println("unknown command: " + line);
            }
        }
    }

    /** Constructs the mod as the loader does, then posts the key-mapping registration on the mod bus. */
    public static void load() {
        new TooltipPinner();
        // Posted even on DEDICATED_SERVER, unlike Forge, which fires it only on the client; here
        // only the mod's own side check keeps mappings out.
        FMLJavaModLoadingContext.get().getModEventBus().post(new RegisterKeyMappingsEvent(Minecraft.m_91087_().f_91066_));
    }

    /** One frame: the hovered item's tooltip, if any, at the cursor, then the screen's render event. */
    public static void frame(PrintStream out, Screen screen, ItemStack hovered) {
        Minecraft mc = Minecraft.m_91087_();
        GuiGraphics graphics = new GuiGraphics(out);
        if (hovered != null) {
            // The game reads its GUI scale from the window; here it is derived as 1708 / 854 = 2.
            int scale = mc.m_91268_().m_85443_() / mc.m_91268_().m_85445_();
            graphics.renderItemTooltip(FONT, hovered, (int) mc.f_91067_.m_91589_() / scale, (int) mc.f_91067_.m_91594_() / scale);
        }
        MinecraftForge.EVENT_BUS.post(new ScreenEvent.Render.Post(screen, graphics));
    }

    private static void printMapping(KeyMapping mapping) {
        System.out.println(mapping.getName() + ": " + mapping.getKey().m_84875_().getString() + " (" + mapping.getKeyConflictContext() + ", " + mapping.getCategory() + ")");
    }
}
