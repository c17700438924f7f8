package net.meltenor.m47_heart;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Перемещает статистики игрока (голод, воздух, броня, опыт, здоровье маунта)
 * вверх на 5 пикселей
 */
@Mod.EventBusSubscriber(modid = "m47_heart", value = Dist.CLIENT)
public class MoveStatsOverlay {
    // Смещение вверх на 5 пикселей
    private static final int OFFSET_Y = -5;

    /**
     * Only overlays chosen by isTargetOverlay are shifted; every other overlay is left untouched.
     */
    @SubscribeEvent
    public static void onRenderPre(RenderGuiOverlayEvent.Pre event) {
        // Проверяем, относится ли это к элементам GUI, к которым нужно применить оффсет
        if (isTargetOverlay(event)) {
            PoseStack poseStack = event.getPoseStack();
            // This is paired with the call in onRenderPost, so the shift does not carry over to
            // overlays drawn later.
            poseStack.m_85836_();
            poseStack.m_85837_(0, OFFSET_Y, 0);
        }
    }

    /**
     * This must select exactly the overlays onRenderPre selected, or the pose stack calls no
     * longer match up.
     */
    @SubscribeEvent
    public static void onRenderPost(RenderGuiOverlayEvent.Post event) {
        // Проверяем, относится ли это к элементам GUI, к которым нужно применить оффсет
        if (isTargetOverlay(event)) {
            event.getPoseStack().m_85849_();
        }
    }

    /**
     * Метод проверки, относится ли оверлей к тем элементам GUI,
     * которые нужно сдвинуть (например, статистики снизу).
     */
    private static boolean isTargetOverlay(RenderGuiOverlayEvent event) {
        ResourceLocation id = event.getOverlay().id();
        // Overlays are matched by id, so the player's health and the hotbar are never shifted by
        // this class.
        return id.equals(VanillaGuiOverlay.FOOD_LEVEL.id()) ||
                id.equals(VanillaGuiOverlay.AIR_LEVEL.id()) ||
                id.equals(VanillaGuiOverlay.ARMOR_LEVEL.id()) ||
                id.equals(VanillaGuiOverlay.EXPERIENCE_BAR.id()) ||
                id.equals(VanillaGuiOverlay.MOUNT_HEALTH.id());
    }
}
