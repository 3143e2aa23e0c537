// Stand-in for Minecraft 1.20.1's ServerLevel: the level on the server, which sends particles to clients.
package net.minecraft.server.level;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public ServerLevel() {
        super(false);
    }

    /** Sends count particles to watching clients; here they are only recorded. */
    public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        for (int i = 0; i < count; i++) {
            particles.add(particle);
        }
        // Minecraft returns the players reached, not count.
        return count;
    }
}
