/*
 * Runs the mod inside Game and checks the text lines its frames record: the heart frame and fill
 * for a given health, the hotbar strip for each game mode, and the upward shift of vanilla
 * overlays. Each test gets a new Game, and frame() sets the shared Minecraft player and game mode
 * before rendering one frame. The heart tests rely on state carried from frame to frame and on
 * real time passing between frames.
 */
package net.meltenor.m47_heart;

import static net.minecraft.world.level.GameType.*;
import static net.minecraftforge.client.gui.overlay.VanillaGuiOverlay.*;
import static org.junit.jupiter.api.Assertions.*;

import example.Game;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.fml.common.Mod;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class M47HeartTest {
    private static final String SCREENS = "m47_heart:textures/screens/";
    /**
     * Every heart draw starts with this frame blit, which stays the same at half and at full
     * health.
     */
    private static final String FRAME = "heartframe.png at 19,144 uv 0,0 size 69x70 alpha 1.00";
    private final Player player = new Player();
    private Game game;

    // null: no game mode, no player
    private List<String> frame(GameType mode, Float health) throws Exception {
        Minecraft.m_91087_().f_91072_ = mode == null ? null : new MultiPlayerGameMode(mode);
        Minecraft.m_91087_().f_91074_ = health == null ? null : player;
        player.health = health == null ? 0 : health;
        return game.frame();
    }

    private List<String> drawn(String texture, GameType mode, Float health) throws Exception {
        // Keeps the mod's blits whose path starts with texture and strips the screens prefix, so
        // "m47_heart:textures/screens/heart.png at ..." becomes "heart.png at ..."; an empty
        // texture keeps all of them.
        return frame(mode, health).stream().filter(blit -> blit.startsWith(SCREENS + texture))
                .map(blit -> blit.substring(SCREENS.length())).toList();
    }

    private int heartFill(float health) throws Exception {
        // The first match is the fill, since heartframe.png does not start with heart.png; the
        // regex takes the height after the last x, so "size 61x30 alpha" gives 30.
        return Integer.parseInt(drawn("heart.png", SURVIVAL, health).get(0).replaceAll(".*x(\\d+) .*", "$1"));
    }

    @BeforeEach
    void loadModWithNoPlayer() throws Exception {
        game = new Game();
        frame(SURVIVAL, null);
    }

    @Test
    void modLoadsWithItsTextures() throws Exception {
        String modId = M47HeartMod.class.getAnnotation(Mod.class).value();
        // mods.toml must declare the id taken from @Mod, and MoveStatsOverlay must subscribe under
        // that same id.
        assertTrue(new String(getClass().getResourceAsStream("/META-INF/mods.toml").readAllBytes())
                .contains("modId=\"" + modId + "\""));
        assertEquals(modId, MoveStatsOverlay.class.getAnnotation(Mod.EventBusSubscriber.class).modid());
        // Every texture the mod draws at 10 health must exist as a resource.
        for (String blit : drawn("", SURVIVAL, 10f)) {
            assertNotNull(getClass().getResource("/assets/m47_heart/textures/screens/" + blit.split(" ")[0]), blit);
        }
    }

    @Test
    void heartShowsHalfHealthWithFlashingLine() throws Exception {
        List<String> heart = drawn("heart", SURVIVAL, 10f);
        assertEquals(FRAME, heart.get(0));
        // At 10 of 20 health the fill is 30 of 61 rows, so it starts 31 rows down: y 148+31=179, v
        // 31.
        assertEquals("heart.png at 23,179 uv 0,31 size 61x30 alpha 1.00", heart.get(1));
        // The line sits 2 rows above the fill, and its alpha changes between frames, so only its
        // form is matched.
        assertTrue(heart.get(2).matches("heart.png at 23,177 uv 0,29 size 61x2 alpha -?0\\.\\d+"), heart.get(2));
    }

    @Test
    void heartLineOnlyWhilePartlyFullAndHeartOnlyInSurvivalAndAdventure() throws Exception {
        assertEquals(List.of(FRAME, "heart.png at 23,148 uv 0,0 size 61x61 alpha 1.00"), drawn("heart", SURVIVAL, 20f));
        assertEquals(List.of(), drawn("heart", CREATIVE, 10f));
        assertEquals(List.of(), drawn("heart", SURVIVAL, null));
    }

    @Test
    void heartFallsAfterDamageAndRisesAfterHealing() throws Exception {
        heartFill(20);
        // After full health, dropping to 10 must leave the next fill above its target of 30.
        assertTrue(heartFill(10) > 30, "the first frame after damage does not jump");
        for (float health : new float[] {10, 20}) {
            for (int frame = 0; frame < 60; frame++) {
                Thread.sleep(16);
                heartFill(health);
            }
            // About a second of frames later the fill has settled: 10 gives 30 rows, and 20 gives
            // 61.
            assertEquals((int) (health / 20 * 61), heartFill(health));
        }
    }

    @Test
    void hotbarStripInCreativeSurvivalAndAdventureOnly() throws Exception {
        for (GameType mode : List.of(CREATIVE, SURVIVAL, ADVENTURE)) {
            assertEquals(List.of("hotbar_up.png at 118,214 uv 0,0 size 181x13 alpha 1.00"), drawn("hotbar", mode, 20f));
        }
        assertEquals(List.of(), drawn("hotbar", SPECTATOR, 20f));
        assertEquals(List.of(), drawn("hotbar", null, 20f));
    }

    @Test
    void statsMoveUp5AndHotbarAndPlayerHealthStay() throws Exception {
        // Game draws each vanilla overlay as a 0x0 blit named by its id at the current pose, so
        // its y shows how far the mod moved it.
        List<String> blits = frame(SPECTATOR, 20f);
        for (VanillaGuiOverlay overlay : VanillaGuiOverlay.values()) {
            int y = overlay == HOTBAR || overlay == PLAYER_HEALTH ? 0 : -5;
            assertTrue(blits.contains(overlay.id() + " at 0," + y + " uv 0,0 size 0x0 alpha 1.00"), overlay.name());
        }
    }
}
