// Stand-in for Forge's RenderGuiEvent: Pre is posted as the game starts drawing its GUI, before any overlay.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.platform.Window;
import com.mojang.blaze3d.vertex.PoseStack;

public class RenderGuiEvent {
    public static class Pre extends RenderGuiEvent {
        private final Window window;
        private final PoseStack poseStack;

        /**
         * No partial tick, unlike Forge's event.
         */
        public Pre(Window window, PoseStack poseStack) {
            this.window = window;
            this.poseStack = poseStack;
        }

        public Window getWindow() {
            return window;
        }

        public PoseStack getPoseStack() {
            return poseStack;
        }
    }
}
