// Stand-in for Minecraft's MultiPlayerGameMode: the player's current game type (m_105295_).
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.GameType;

public record MultiPlayerGameMode(GameType m_105295_) {
}
