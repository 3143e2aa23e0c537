// Stand-in for Minecraft 1.20.1's DamageSources: makes the damage sources the mod deals.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
    public DamageSource m_269075_(Player player) {
        return new DamageSource("player", player);
    }

    public DamageSource m_269333_(LivingEntity mob) {
        return new DamageSource("mob", mob);
    }

    /**
     * The trident is dropped; Minecraft keeps it as the direct entity.
     */
    public DamageSource m_269390_(Entity trident, Entity owner) {
        return new DamageSource("trident", owner);
    }
}
