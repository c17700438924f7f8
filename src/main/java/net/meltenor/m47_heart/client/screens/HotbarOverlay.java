/*
 * At the highest priority, before the GUI renders, draws a 181×13 texture just above the bottom of
 * the screen in creative, survival and adventure modes. The class keeps no state, and each frame
 * it reads the window size and game mode again.
 */
package net.meltenor.m47_heart.client.screens;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.GameType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class HotbarOverlay {


    private static final ResourceLocation TEXTURE = new ResourceLocation("m47_heart:textures/screens/hotbar_up.png");

    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void eventHandler(RenderGuiEvent.Pre event) {
        int w = event.getWindow().m_85445_();
        int h = event.getWindow().m_85446_();
        Minecraft mc = Minecraft.m_91087_();
        // Without the game-mode source there is no mode to check, so nothing is drawn.
        if (mc.f_91072_ == null) return;
        GameType gameMode = mc.f_91072_.m_105295_();
        boolean allow = false;
        if (gameMode == GameType.CREATIVE) allow = true;
        if (gameMode == GameType.SURVIVAL) allow = true;
        if (gameMode == GameType.ADVENTURE) allow = true;
        if (!allow) return;

        PoseStack poseStack = event.getPoseStack();


        RenderSystem.m_157456_(0, TEXTURE);
        // x is w/2 − 95, so a 427-wide window puts it at 118. The top sits 26 units above the
        // bottom, and the region matches the texture size, so the whole image is drawn once.
        GuiComponent.m_93133_(poseStack, w / 2 - 95, h - 26, 0, 0, 181, 13, 181, 13);



    }
}
