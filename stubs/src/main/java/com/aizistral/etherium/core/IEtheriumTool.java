// Stand-in for Etherium's IEtheriumTool: the config, and the area-effect toggle kept on the stack.
package com.aizistral.etherium.core;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public interface IEtheriumTool {
    String AOE_DISABLED = "AOEDisabled";

    default EtheriumConfig getConfig() {
        return EtheriumConfig.INSTANCE;
    }

    default boolean areaEffectsAllowed(ItemStack stack) {
        return stack.getTag() == null || !stack.getTag().m_128471_(AOE_DISABLED);
    }

    /** Allowed on the stack and, unless the config turns shift inhibition off, the player is not sneaking. */
    default boolean areaEffectsEnabled(Player player, ItemStack stack) {
        return areaEffectsAllowed(stack) && (getConfig().disableAOEShiftInhibition() || !player.m_6047_());
    }

    default void toggleAreaEffects(Player player, ItemStack stack) {
        stack.getOrCreateTag().m_128379_(AOE_DISABLED, areaEffectsAllowed(stack));
    }
}
