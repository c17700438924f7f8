// Stand-in for Minecraft's Player: health and max health.
package net.minecraft.world.entity.player;

public class Player {
    public float health = 20;
    public float maxHealth = 20;

    public float m_21223_() {
        return health;
    }

    public float m_21233_() {
        return maxHealth;
    }
}
