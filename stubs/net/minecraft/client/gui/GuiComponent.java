// Stand-in for Minecraft's GuiComponent: a blit draws nothing and is recorded as one line of text.
package net.minecraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;

public class GuiComponent {
    public static final List<String> BLITS = new ArrayList<>();

    public static void m_93133_(PoseStack pose, int x, int y, float u, float v, int width, int height,
                                int textureWidth, int textureHeight) {
        double[] offset = pose.translation();
        // The texture size is ignored; only whole-pixel translation is applied.
        BLITS.add(String.format("%s at %d,%d uv %d,%d size %dx%d alpha %.2f", RenderSystem.texture,
                x + (int) offset[0], y + (int) offset[1], (int) u, (int) v, width, height, RenderSystem.color[3]));
    }
}
