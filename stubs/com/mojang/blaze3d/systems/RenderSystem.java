// Stand-in for Minecraft's RenderSystem: keeps the bound texture and the shader colour; depth and blend do nothing.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.platform.GlStateManager;
import net.minecraft.resources.ResourceLocation;

public class RenderSystem {
    public static ResourceLocation texture;
    public static float[] color = {1, 1, 1, 1};

    /**
     * The unit is ignored and one texture is kept, unlike Minecraft, which keeps a texture per
     * unit.
     */
    public static void m_157456_(int unit, ResourceLocation location) {
        texture = location;
    }

    public static void m_157429_(float red, float green, float blue, float alpha) {
        color = new float[] {red, green, blue, alpha};
    }

    public static void m_69465_() { }
    public static void m_69482_() { }
    public static void m_69458_(boolean depthMask) { }
    public static void m_69478_() { }
    public static void m_69461_() { }
    public static void m_69453_() { }
    public static void m_69416_(GlStateManager.SourceFactor sourceColor, GlStateManager.DestFactor destColor,
                                GlStateManager.SourceFactor sourceAlpha, GlStateManager.DestFactor destAlpha) { }
}
