// Stand-in for Etherium's config: the area and cooldown settings of the etherium tools.
package com.aizistral.etherium.core;

import javax.annotation.Nullable;

import net.minecraft.world.entity.player.Player;

public class EtheriumConfig {
    public static final EtheriumConfig INSTANCE = new EtheriumConfig();

    /** Side of the axe's felling cube; -1 turns it off. */
    public int axeMiningVolume = 3;
    /** Side of the pickaxe's square; -1 turns it off. */
    public int pickaxeMiningRadius = 3;
    public int pickaxeMiningDepth = 1;
    /** Added to the area sizes for any player. */
    public int aoeBoost;
    public boolean disableAOEShiftInhibition;
    /** Ticks. */
    public int swordCooldown = 40;

    public int getAxeMiningVolume() {
        return axeMiningVolume;
    }

    public int getPickaxeMiningRadius() {
        return pickaxeMiningRadius;
    }

    public int getPickaxeMiningDepth() {
        return pickaxeMiningDepth;
    }

    /** A player's boost to the area sizes; none without a player. */
    public int getAOEBoost(@Nullable Player player) {
        return player == null ? 0 : aoeBoost;
    }

    public boolean disableAOEShiftInhibition() {
        return disableAOEShiftInhibition;
    }

    public int getSwordCooldown() {
        return swordCooldown;
    }
}
