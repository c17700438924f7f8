// Stand-in for Forge's VanillaGuiOverlay: the game's own GUI overlays, in drawing order.
package net.minecraftforge.client.gui.overlay;

import net.minecraft.resources.ResourceLocation;

public enum VanillaGuiOverlay {
    /**
     * Forge lists many more overlays.
     */
    HOTBAR, PLAYER_HEALTH, ARMOR_LEVEL, FOOD_LEVEL, MOUNT_HEALTH, AIR_LEVEL, EXPERIENCE_BAR;

    private final ResourceLocation id = new ResourceLocation("minecraft:" + name().toLowerCase());

    public ResourceLocation id() {
        return id;
    }
}
