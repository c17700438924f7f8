// Stand-in for Minecraft's client: the one instance, its player (f_91074_) and game mode (f_91072_).
package net.minecraft.client;

import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.world.entity.player.Player;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public Player f_91074_;
    public MultiPlayerGameMode f_91072_;

    public static Minecraft m_91087_() {
        return INSTANCE;
    }
}
