// Stand-in for Sniff's Weapons' Utils: sends its weapon particles from the server.
package nl.sniffiandros.sniffsweapons.misc;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public class Utils {
    /** One sweep particle a block in front of the player, raised by yOffset. */
    public static void spawnSweepParticles(Player player, ParticleOptions particle, double yOffset) {
        Vec3 at = player.m_20182_().m_82549_(player.m_20154_().m_82542_(1, 0, 1)).add(0, yOffset, 0);
        send(player, particle, at, 1, 0);
    }

    /** One particle at the middle of the entity, raised by yOffset. */
    public static void spawnParticle(Entity entity, ParticleOptions particle, double yOffset) {
        send(entity, particle, entity.m_20182_().add(0, entity.m_20206_() / 2 + yOffset, 0), 1, 0);
    }

    /** A spread of particles around the entity that was hit. */
    public static void spawnSurroundingParticles(Player attacker, Entity entity, ParticleOptions particle) {
        send(entity, particle, entity.m_20182_().add(0, entity.m_20206_() / 2, 0), 8, entity.m_20191_().maxX - entity.m_20191_().minX);
    }

    private static void send(Entity source, ParticleOptions particle, Vec3 at, int count, double spread) {
        if (source.m_9236_() instanceof ServerLevel level) {
            level.m_8767_(particle, at.f_82479_, at.f_82480_, at.f_82481_, count, spread, spread, spread, 0);
        }
    }
}
