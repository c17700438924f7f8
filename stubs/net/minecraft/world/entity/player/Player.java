// Stand-in for Minecraft's Player: health, max health, position and level.
package net.minecraft.world.entity.player;

import net.minecraft.world.level.Level;

public class Player {
    public float health = 20;
    public float maxHealth = 20;
    public double x, y, z;
    public Level f_19853_ = new Level();

    public float m_21223_() {
        return health;
    }

    public float m_21233_() {
        return maxHealth;
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }
}
