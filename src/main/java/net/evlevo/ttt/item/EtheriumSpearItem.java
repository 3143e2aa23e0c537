/*
 * Adds a radial push to the spear: while m_6047_() holds, main-hand use or a melee hit knocks
 * every nearby living entity except the player outward and up, plays a sound and scatters
 * particles. m_7203_ and m_7579_ share one gate, checking m_41519_ for the item and then arming
 * m_41524_ with PULSE_COOLDOWN. activateEtheriumPulse acts only when m_5776_() is false and hands
 * off to spawnPulseParticles. When no push fires, use falls through to charging a throw as in
 * SpearItem.
 */
package net.evlevo.ttt.item;

import com.aizistral.enigmaticlegacy.api.items.ICreativeTabMember;
import com.aizistral.enigmaticlegacy.helpers.ItemLoreHelper;
import com.aizistral.etherium.core.IEtheriumTool;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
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
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class EtheriumSpearItem extends SpearItem implements IEtheriumTool, ICreativeTabMember {

    private static final int PULSE_COOLDOWN = 80; // 4 seconds
    /**
     * Sizes both the entity search box and the particle scatter, which spans ±1.5 around the
     * player.
     */
    private static final double PULSE_RADIUS = 3.0D;

    public EtheriumSpearItem(Item.Properties properties, Tier tier, float meleeBaseDamage, float thrownDamage) {
        super(properties, tier, meleeBaseDamage, thrownDamage);
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void m_7373_(ItemStack stack, @Nullable Level worldIn, List<Component> list, TooltipFlag flagIn) {
        // Four lore lines when Screen.m_96638_() is true, with the naginata line filled with 4F in
        // gold; otherwise only the holdShift hint.
        if (Screen.m_96638_()) {
            ItemLoreHelper.addLocalizedString(list, "tooltip.ttt.etheriumSpear2");
            ItemLoreHelper.addLocalizedString(list, "tooltip.enigmaticlegacy.void");
            ItemLoreHelper.addLocalizedString(list, "tooltip.ttt.etheriumNaginata4", ChatFormatting.GOLD, 4F);
            ItemLoreHelper.addLocalizedString(list, "tooltip.enigmaticlegacy.etheriumSword5");
        } else {
            ItemLoreHelper.addLocalizedString(list, "tooltip.enigmaticlegacy.holdShift");
        }
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        if (hand == InteractionHand.OFF_HAND) {
            return new InteractionResultHolder<>(InteractionResult.PASS, stack);
        }

        // If the gate is still armed, control falls to m_6672_ and a charge starts, but
        // SpearItem.m_5551_ drops the release for this class while m_6047_() holds.
        if (player.m_6047_() && !player.m_36335_().m_41519_(this)) {
            activateEtheriumPulse(world, player);
            player.m_36335_().m_41524_(this, PULSE_COOLDOWN);
            return new InteractionResultHolder<>(InteractionResult.SUCCESS, stack);
        }

        player.m_6672_(hand);
        return InteractionResultHolder.m_19096_(stack);
    }

    private void activateEtheriumPulse(Level world, Player player) {
        // spawnPulseParticles casts the level to ServerLevel and relies on this return having come
        // first.
        if (world.m_5776_()) {
            return;
        }

        List<Entity> nearbyEntities = world.m_6249_(player, player.m_20191_().m_82400_(PULSE_RADIUS),
                entity -> entity instanceof LivingEntity && entity != player);

        for (Entity entity : nearbyEntities) {
            // Only X and Z of the unit vector from player to entity are kept, and Y is fixed at
            // 0.9. Example: an offset of (3, 0, 4) normalizes to (0.6, 0, 0.8), which gives motion
            // (0.6, 0.9, 0.8).
            Vec3 knockbackDirection = entity.m_20182_().m_82546_(player.m_20182_()).m_82541_().m_82490_(1.0D);
            entity.m_20334_(knockbackDirection.f_82479_, 0.9D, knockbackDirection.f_82481_);
            entity.f_19864_ = true;
        }

        world.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                SoundEvents.f_11913_, SoundSource.PLAYERS, 1.0F, 1.0F);
        spawnPulseParticles(world, player);
    }

    // Runs on the server only, so the server level sends the particles to the players watching.
    private void spawnPulseParticles(Level world, Player player) {
        for (int i = 0; i < 20; i++) {
            // With m_188500_() in [0, 1), X and Z land in [-1.5, 1.5) and Y lands in [0.1, 0.5).
            double offsetX = (world.f_46441_.m_188500_() - 0.5D) * PULSE_RADIUS;
            double offsetZ = (world.f_46441_.m_188500_() - 0.5D) * PULSE_RADIUS;
            double offsetY = 0.1D + world.f_46441_.m_188500_() * 0.4D;
            ((ServerLevel) world).m_8767_(ParticleTypes.f_123759_,
                    player.m_20185_() + offsetX, player.m_20186_() + offsetY, player.m_20189_() + offsetZ,
                    1, 0.0D, 0.0D, 0.0D, 0.0D);
        }
    }

    @Override
    public boolean m_7579_(ItemStack item, LivingEntity target, LivingEntity attacker) {
        if (attacker instanceof Player player) {
            // Keyed on the stack's item, which is this spear here, so melee and use share one
            // gate.
            boolean canPulse = player.m_6047_() && !player.m_36335_().m_41519_(item.m_41720_());
            if (canPulse) {
                // The push runs before super applies damage and durability; the gate is armed even
                // if the level makes activateEtheriumPulse return early.
                activateEtheriumPulse(attacker.m_9236_(), player);
                player.m_36335_().m_41524_(item.m_41720_(), PULSE_COOLDOWN);
            }
        }
        return super.m_7579_(item, target, attacker);
    }

    @org.jetbrains.annotations.Nullable
    @Override
    public CreativeModeTab getCreativeTab() {
        return null;
    }
}
