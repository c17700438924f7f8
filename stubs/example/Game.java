// Example that plays the game's part: loads the mod as Forge would, renders frames and prints their blits.
package example;

import com.mojang.blaze3d.platform.Window;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import net.meltenor.m47_heart.M47HeartMod;
import net.meltenor.m47_heart.MoveStatsOverlay;
import net.meltenor.m47_heart.client.screens.HealthOverlay;
import net.meltenor.m47_heart.client.screens.HotbarOverlay;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class Game {
    // The mod's classes, in place of Forge's scan of the jar
    static final Class<?>[] MOD_CLASSES = {M47HeartMod.class, HealthOverlay.class, HotbarOverlay.class, MoveStatsOverlay.class};
    private final List<Method> handlers = new ArrayList<>();

    public Game() throws ReflectiveOperationException {
        for (Class<?> modClass : MOD_CLASSES) {
            if (modClass.isAnnotationPresent(Mod.class)) modClass.getConstructor().newInstance();
            Mod.EventBusSubscriber subscriber = modClass.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber == null || !List.of(subscriber.value()).contains(Dist.CLIENT)) continue;
            for (Method method : modClass.getMethods()) {
                if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers())) handlers.add(method);
            }
        }
        handlers.sort(Comparator.comparing(method -> method.getAnnotation(SubscribeEvent.class).priority()));
    }

    private void post(Object event) throws ReflectiveOperationException {
        for (Method handler : handlers) {
            // Cancellation is not checked, unlike Forge, where a cancelled overlay Pre event keeps
            // that overlay from being drawn.
            if (handler.getParameterTypes()[0].isInstance(event)) handler.invoke(null, event);
        }
    }

    // One frame as the game renders it; returns the blits recorded
    public List<String> frame() throws ReflectiveOperationException {
        PoseStack pose = new PoseStack();
        // Only Pre is posted, with a fixed 427x240 window; Forge also posts RenderGuiEvent.Post
        // after the overlays.
        post(new RenderGuiEvent.Pre(new Window(427, 240), pose));
        for (VanillaGuiOverlay overlay : VanillaGuiOverlay.values()) {
            post(new RenderGuiOverlayEvent.Pre(overlay, pose));
            RenderSystem.m_157456_(0, overlay.id());
            // Each vanilla overlay records only a 0x0 blit named by its id at the current pose,
            // not the game's real drawing.
            GuiComponent.m_93133_(pose, 0, 0, 0, 0, 0, 0, 0, 0);
            post(new RenderGuiOverlayEvent.Post(overlay, pose));
        }
        List<String> blits = new ArrayList<>(GuiComponent.BLITS);
        GuiComponent.BLITS.clear();
        return blits;
    }

    // Arguments: a game mode, then health values; renders about a second at 60 frames a second for each
    public static void main(String[] args) throws Exception {
        Game game = new Game();
        Player player = new Player();
        Minecraft.m_91087_().f_91074_ = player;
        Minecraft.m_91087_().f_91072_ = new MultiPlayerGameMode(GameType.valueOf(args[0]));
        for (int i = 1; i < args.length; i++) {
            player.health = Float.parseFloat(args[i]);
            for (int frame = 1; frame <= 60; frame++) {
                System.out.println("health " + args[i] + ", frame " + frame + ":");
                game.frame().forEach(blit -> System.out.println("  " + blit));
                Thread.sleep(16);
            }
        }
    }
}
