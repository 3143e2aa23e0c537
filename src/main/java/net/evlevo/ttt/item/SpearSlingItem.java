/*
 * Off-hand accessory that SpearItem checks at throw time to raise launch speed, then wears down by
 * one point through damageOnUse. The constructor fixes each instance's maximum durability.
 */
package net.evlevo.ttt.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

public class SpearSlingItem extends Item {

    // Tier-specific configurations
    public static class SlingTier {
        /**
         * Durability values in the form that the constructor's durability argument takes.
         */
        public static final int BASIC = 64;
        public static final int REINFORCED = 128;

        private SlingTier() {}
    }

    public SpearSlingItem(Properties pProperties, int durability) {
        super(pProperties.m_41503_(durability));
    }

    @Override
    public void m_7373_(@NotNull ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        // One gray tooltip line from a translation key, the same for every stack.
        tooltip.add(Component.m_237115_("item.ttt.spear_sling.tooltip").m_130940_(ChatFormatting.GRAY));
    }

    // Method to handle durability damage when throwing spears
    public void damageOnUse(ItemStack sling, Player player) {
        // Skipped when the player's f_35937_ flag is set, so the sling wears only outside that
        // mode.
        if (!player.m_150110_().f_35937_) {
            sling.m_41622_(1, player, p -> {
                // Runs only when the sling breaks, to play the break effect and sound; the sling is
                // always the off-hand item.
                p.m_21190_(InteractionHand.OFF_HAND);
                // With m_188501_() in [0, 1), the break sound's pitch falls in [0.8, 1.2).
                p.m_9236_().m_6263_(null, p.m_20185_(), p.m_20186_(), p.m_20189_(),
                        SoundEvents.f_12018_, SoundSource.PLAYERS, 0.8F, 0.8F + p.m_9236_().f_46441_.m_188501_() * 0.4F);
            });
        }
    }
}
