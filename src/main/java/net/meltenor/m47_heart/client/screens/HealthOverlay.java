/*
 * Before the GUI renders, draws a heart frame and a heart that fills from the bottom in proportion
 * to a smoothed health value, but only in survival or adventure mode. The static fields
 * currentHealth, targetHealth and lastUpdateTime carry the animation from frame to frame. On each
 * frame targetHealth follows the player's m_21223_ value, and currentHealth eases toward it at a
 * speed scaled by the elapsed time. The result sets how many heart rows are drawn, and a pulsing
 * two-row line marks the top edge of the fill.
 */
package net.meltenor.m47_heart.client.screens;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class HealthOverlay {

    // Animation state
    private static float currentHealth = -1.0F;
    /**
     * -1 means no value yet: the first frame with a player copies the actual health into both
     * fields, so the heart does not animate up from empty.
     */
    private static float targetHealth = -1.0F;
    /**
     * Starts at 0, so the first frame's deltaTime is huge, but that frame has just made
     * currentHealth equal to targetHealth and so skips the easing step.
     */
    private static long lastUpdateTime = 0;
    /**
     * Each speed is the fraction of the remaining gap closed per 1/60 second.
     */
    private static final float DAMAGE_ANIMATION_SPEED = 0.18F;
    private static final float REGEN_ANIMATION_SPEED = 0.35F;
    private static final float MIN_REGEN_SPEED = 0.25F;

    // Flashing line effect
    private static final int TOP_BAR_HEIGHT = 2;
    /**
     * Set once when the class loads; the pulse phase is measured from this moment.
     */
    private static final long animationStartTime = System.currentTimeMillis();


    private static final ResourceLocation FRAME_TEX = new ResourceLocation("m47_heart:textures/screens/heartframe.png");
    private static final ResourceLocation HEART_TEX = new ResourceLocation("m47_heart:textures/screens/heart.png");

    @SubscribeEvent(priority = EventPriority.HIGH)
    public static void eventHandler(RenderGuiEvent.Pre event) {
        Minecraft mc = Minecraft.m_91087_();
        Player entity = mc.f_91074_;

        // Resetting to -1 makes the next player start with a full snap instead of an animation.
        if (entity == null) {
            currentHealth = -1.0F;
            targetHealth = -1.0F;
            return;
        }

        if (mc.f_91072_ == null) return;

        GameType gameMode = mc.f_91072_.m_105295_();
        if (gameMode != GameType.SURVIVAL && gameMode != GameType.ADVENTURE) return;

        int h = event.getWindow().m_85446_();
        PoseStack poseStack = event.getPoseStack();

        // === Positioning ===
        final int frameX = 19;
        // The frame is anchored 96 units above the bottom edge given by h, so it follows window
        // resizes.
        final int frameY = h - 96;
        final int frameWidthGui = 69;
        final int frameHeightGui = 70;

        final int heartTextureWidth = 61;
        final int heartTextureHeight = 61;
        final int heartX = frameX + 4;
        // heartY is frameY + 9, so the 61-row heart sits at the bottom of the 70-row frame; both
        // heart draws then lift it 5 more.
        final int heartY = frameY + (frameHeightGui - heartTextureHeight);

        // === Animation logic ===
        final float actualHealth = entity.m_21223_();

        if (currentHealth < 0.0F) {
            currentHealth = actualHealth;
            targetHealth = actualHealth;
        }

        // targetHealth only moves when the real value differs by more than 0.01.
        if (Math.abs(actualHealth - targetHealth) > 0.01F) {
            targetHealth = actualHealth;
        }

        long currentTime = System.currentTimeMillis();
        float deltaTime = (currentTime - lastUpdateTime) / 1000.0F;
        lastUpdateTime = currentTime;

        if (Math.abs(targetHealth - currentHealth) > 0.01F) {
            boolean isRegenerating = targetHealth > currentHealth;

            float animationSpeed;
            if (isRegenerating) {
                // For example, with max 20, current 10 and target 16, regenRate is 0.3 and the
                // speed is 0.35 × 1.6 = 0.56, so larger gaps refill faster.
                float regenRate = (targetHealth - currentHealth) / Math.max(0.1f, entity.m_21233_());
                animationSpeed = Math.max(MIN_REGEN_SPEED, REGEN_ANIMATION_SPEED * (1.0f + regenRate * 2.0f));
            } else {
                animationSpeed = DAMAGE_ANIMATION_SPEED;
            }

            currentHealth = currentHealth + (targetHealth - currentHealth) * animationSpeed * (deltaTime * 60.0F);
            currentHealth = Math.max(0, Math.min(entity.m_21233_(), currentHealth));
        }

        float maxHealth = entity.m_21233_();
        float healthPercentage = Math.max(0.0F, Math.min(1.0F, currentHealth / maxHealth));

        // Truncation would leave 0.99 at 60 of 61 rows, so values of 0.995 and up snap to a full
        // heart. At 0.5 the fill is 30 rows and textureOffsetY is 31.
        int fillHeight = (healthPercentage >= 0.995F) ? heartTextureHeight : (int) (healthPercentage * heartTextureHeight);
        int textureOffsetY = heartTextureHeight - fillHeight;

        // === Rendering ===
        RenderSystem.m_69465_();
        RenderSystem.m_69458_(false);
        RenderSystem.m_69478_();

        // Set color
        RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);

        // Use stable blend function for UI
        RenderSystem.m_69416_(
                GlStateManager.SourceFactor.SRC_ALPHA,
                GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA,
                GlStateManager.SourceFactor.ONE,
                GlStateManager.DestFactor.ZERO
        );

        RenderSystem.m_157456_(0, FRAME_TEX);
        GuiComponent.m_93133_(poseStack, frameX, frameY, 0, 0, frameWidthGui, frameHeightGui, frameWidthGui, frameHeightGui);

        RenderSystem.m_157456_(0, HEART_TEX);
        // Only the bottom fillHeight rows of the texture are drawn, starting at texture row
        // textureOffsetY, and they are placed at the same screen offset, so the heart empties from
        // the top down.
        GuiComponent.m_93133_(poseStack, heartX, heartY + (heartTextureHeight - fillHeight) - 5, 0, textureOffsetY, heartTextureWidth, fillHeight, heartTextureWidth, heartTextureHeight); // filling part of the heart

        // === Flashing line ===
        if (healthPercentage < 0.995F && fillHeight > 0) {
            // The line covers the two rows just above the fill edge and samples the texture rows
            // above textureOffsetY, clamped at row 0.
            int topBarY = heartY + (heartTextureHeight - fillHeight) - 5 - TOP_BAR_HEIGHT;
            int textureTopBarY = Math.max(0, textureOffsetY - TOP_BAR_HEIGHT);
            float time = (currentTime - animationStartTime) / 1000.0F;
            // The alpha swings between -0.1 and 0.7 on a cycle of 4/3 second.
            float alpha = 0.3f + 0.4f * (float) Math.sin(time * Math.PI * 1.5);
            RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, alpha);
            GuiComponent.m_93133_(poseStack, heartX, topBarY, 0, textureTopBarY, heartTextureWidth, TOP_BAR_HEIGHT, heartTextureWidth, heartTextureHeight);
            // Resets the shader color so that later GUI draws are not tinted by the pulse alpha.
            RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
        }

        // m_69458_ was given false before drawing; passing true here restores that state for the
        // rendering that follows.
        RenderSystem.m_69458_(true);
        RenderSystem.m_69453_();
        RenderSystem.m_69482_();
        RenderSystem.m_69461_();
    }
}
