// Stand-in for Minecraft 1.20.1's Minecraft client: the one instance and its local player.
package net.minecraft.client;

import javax.annotation.Nullable;

import net.minecraft.world.entity.player.Player;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    /** The player on this client; null until one joins a world. */
    @Nullable
    public Player f_91074_;

    public static Minecraft m_91087_() {
        return INSTANCE;
    }
}
