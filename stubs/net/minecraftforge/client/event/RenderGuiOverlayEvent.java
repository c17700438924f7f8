// Stand-in for Forge's RenderGuiOverlayEvent: posted before (Pre) and after (Post) the game draws one overlay.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;

public class RenderGuiOverlayEvent {
    private final VanillaGuiOverlay overlay;
    private final PoseStack poseStack;

    protected RenderGuiOverlayEvent(VanillaGuiOverlay overlay, PoseStack poseStack) {
        this.overlay = overlay;
        this.poseStack = poseStack;
    }

    public VanillaGuiOverlay getOverlay() {
        return overlay;
    }

    public PoseStack getPoseStack() {
        return poseStack;
    }

    /**
     * No cancel here, unlike Forge's Pre, which can be cancelled to stop that overlay being drawn.
     */
    public static class Pre extends RenderGuiOverlayEvent {
        public Pre(VanillaGuiOverlay overlay, PoseStack poseStack) {
            super(overlay, poseStack);
        }
    }

    public static class Post extends RenderGuiOverlayEvent {
        public Post(VanillaGuiOverlay overlay, PoseStack poseStack) {
            super(overlay, poseStack);
        }
    }
}
