/*
 * A naginata whose use dashes the player forward, whose sneaking hits trigger a sweep with
 * feedback, and whose sweep box is widened around the target. m_7203_ ignores off-hand use and
 * blocking off-hand items, toggles area effects when m_6047_ is true, and otherwise dashes when
 * off cooldown and area effects are enabled, then starts the config sword cooldown. m_7579_ gates
 * the sweep on m_6047_ and a separate 20-unit cooldown check, and getSweepHitBox sizes the hit
 * area used by the superclass. The tooltip converts the same sword cooldown into seconds.
 */
package net.evlevo.ttt.item;

import com.aizistral.enigmaticlegacy.api.items.ICreativeTabMember;
import com.aizistral.enigmaticlegacy.helpers.ItemLoreHelper;
import com.aizistral.enigmaticlegacy.objects.CooldownMap;
import com.aizistral.enigmaticlegacy.objects.Vector3;
import com.aizistral.etherium.core.IEtheriumTool;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import nl.sniffiandros.sniffsweapons.item.NaginataItem;
import nl.sniffiandros.sniffsweapons.misc.Utils;
import nl.sniffiandros.sniffsweapons.reg.ParticlesReg;
import nl.sniffiandros.sniffsweapons.reg.SoundsReg;

import org.jetbrains.annotations.NotNull;

public class EtheriumNaginataItem extends NaginataItem implements IEtheriumTool, ICreativeTabMember {

    public CooldownMap etheriumNaginataCooldowns = new CooldownMap();

    public EtheriumNaginataItem(Tier tier, int damage, float speed, Item.Properties properties) {
        super(tier, damage, speed, properties.m_41486_());
    }

    @Override
    public CreativeModeTab getCreativeTab() {
        return null;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void m_7373_(ItemStack stack, @Nullable Level worldIn, List<Component> tooltip, TooltipFlag flagIn) {
        if (Screen.m_96638_()) {
            ItemLoreHelper.addLocalizedString(tooltip, "tooltip.ttt.etheriumNaginata1");
            ItemLoreHelper.addLocalizedString(tooltip, "tooltip.ttt.etheriumNaginata2");
            // The cooldown is shown in seconds by dividing by 20, so a config value of 40 shows
            // 2.0.
            ItemLoreHelper.addLocalizedString(tooltip, "tooltip.ttt.etheriumNaginata3", ChatFormatting.GOLD, this.getConfig().getSwordCooldown() / 20F);
            ItemLoreHelper.addLocalizedString(tooltip, "tooltip.enigmaticlegacy.void");
            ItemLoreHelper.addLocalizedString(tooltip, "tooltip.enigmaticlegacy.etheriumSword4", ChatFormatting.GOLD, this.getConfig().getSwordCooldown() / 20F);
            ItemLoreHelper.addLocalizedString(tooltip, "tooltip.enigmaticlegacy.etheriumSword5");
        } else {
            ItemLoreHelper.addLocalizedString(tooltip, "tooltip.enigmaticlegacy.holdShift");
        }

        // Added whether or not m_96638_ was true.
        if (!this.areaEffectsAllowed(stack)) {
            ItemLoreHelper.addLocalizedString(tooltip, "tooltip.enigmaticlegacy.void");
            ItemLoreHelper.addLocalizedString(tooltip, "tooltip.enigmaticlegacy.abilityDisabled");
        }
    }

    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        // Off-hand use, or an item from m_21206_ whose use animation is BLOCK, passes without
        // toggling, dashing or starting a cooldown.
        if (hand == InteractionHand.OFF_HAND || player.m_21206_().m_41780_() == UseAnim.BLOCK)
            return new InteractionResultHolder<>(InteractionResult.PASS, stack);

        if (player.m_6047_()) {
            toggleAreaEffects(player, stack);
            return new InteractionResultHolder<>(InteractionResult.SUCCESS, stack);
        } else if (!player.m_9236_().f_46443_ && !player.m_36335_().m_41519_(this) && areaEffectsEnabled(player, stack)) {
            Vector3 look = new Vector3(player.m_20154_());
            // The look vector is normalized and scaled to 1.5, and only its x and z replace the
            // velocity. Vertical speed keeps its current value plus 0.3. Looking straight along +x
            // gives (1.5, y + 0.3, 0), while looking straight up leaves only the 0.3 lift.
            Vector3 dir = look.normalize().multiply(1.5);
            player.m_20334_(dir.x, player.m_20184_().f_82480_ + 0.3, dir.z);
            player.f_19864_ = true;

            world.m_5594_(null, player.m_20183_(), SoundEvents.f_12520_, SoundSource.PLAYERS, 1f, 1.2f);

            // The same getSwordCooldown value shown in the tooltip blocks further dashes until it
            // expires.
            player.m_36335_().m_41524_(this, this.getConfig().getSwordCooldown());
            player.m_6672_(hand);

            return new InteractionResultHolder<>(InteractionResult.SUCCESS, stack);
        } else {
            // Reached when a dash is not allowed. It still calls m_6672_, but returns PASS.
            player.m_6672_(hand);
            return new InteractionResultHolder<>(InteractionResult.PASS, stack);
        }
    }

    @Override
    public boolean m_7579_(ItemStack item, LivingEntity target, LivingEntity attacker) {
        if (attacker instanceof Player player) {
            // A sweep requires m_6047_ true and no cooldown on the stack's item. Ordinary hits go
            // straight to the superclass.
            boolean canSweep = player.m_6047_() && !player.m_36335_().m_41519_(item.m_41720_());

            if (canSweep) {
                // The cooldown is set before the sweep effects, so further sneaking hits inside
                // the 20-unit window skip the sweep.
                player.m_36335_().m_41524_(item.m_41720_(), 20);
                this.onSweepAttack(player, item);
            }
        }

        return super.m_7579_(item, target, attacker);
    }

    public void onSweepAttack(Player attacker, ItemStack usedStack) {
        // Plays the sweep sound at the attacker and spawns particles, and deals no damage itself.
        attacker.m_9236_().m_6263_(null, attacker.m_20185_(), attacker.m_20186_(), attacker.m_20189_(), SoundsReg.NAGINATA_SWEEP.get(), attacker.m_5720_(), 1f, 1f);
        Utils.spawnSweepParticles(attacker, ParticlesReg.POKE_SWEEP_PARTICLE.get(), 1);
    }

    @NotNull
    @Override
    public AABB getSweepHitBox(@NotNull ItemStack stack, @NotNull Player player, @NotNull Entity target) {
        // The target's box is grown 1.5 on each horizontal side and 0.25 vertically, so a 0.6-wide
        // target yields a 3.6-wide sweep area.
        return target.m_20191_().m_82377_(1.5D, 0.25, 1.5D);
    }

}
