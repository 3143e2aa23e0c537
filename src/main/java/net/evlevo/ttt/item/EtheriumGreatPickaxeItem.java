/*
 * A great pickaxe that adds area mining oriented by the face the player is looking at, a slam on
 * strong hits and a sneak toggle for its area effects. On a Player's server-side break, m_6813_
 * ray-traces from the player, and when a block is hit it passes that face's direction, the config
 * radius plus AOE boost, and the config depth to harvestCube, charging one durability per extra
 * block. m_7579_ either slams, pushing and damaging the entities around the target, or applies a
 * short effect and hit feedback. m_8102_ and the tag helpers decide mining speed from
 * effectiveTags, and the tooltip shows the same radius and depth the mining uses.
 */
package net.evlevo.ttt.item;

import com.aizistral.enigmaticlegacy.api.items.ICreativeTabMember;
import com.aizistral.enigmaticlegacy.helpers.AOEMiningHelper;
import com.aizistral.enigmaticlegacy.helpers.ItemLoreHelper;
import com.aizistral.enigmaticlegacy.objects.CooldownMap;
import com.aizistral.etherium.core.IEtheriumTool;
import com.google.common.collect.Sets;

import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import nl.sniffiandros.sniffsweapons.item.GreatPickaxeItem;
import nl.sniffiandros.sniffsweapons.misc.Utils;
import nl.sniffiandros.sniffsweapons.reg.ParticlesReg;
import nl.sniffiandros.sniffsweapons.reg.SoundsReg;

public class EtheriumGreatPickaxeItem extends GreatPickaxeItem implements IEtheriumTool, ICreativeTabMember {

    public CooldownMap etheriumPickaxeCooldowns = new CooldownMap();
    /**
     * Block tags for which m_8102_ returns the tier's m_6624_ value. The constructor seeds one
     * tag.
     */
    public Set<TagKey<Block>> effectiveTags = Sets.newHashSet();

    public EtheriumGreatPickaxeItem(Tier tier, int damage, float speed, Item.Properties properties) {
        super(tier, damage, speed, properties.m_41486_());
        this.effectiveTags.add(BlockTags.f_144282_);
    }

    @Override
    public CreativeModeTab getCreativeTab() {
        return null;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void m_7373_(ItemStack stack, @Nullable Level worldIn, List<Component> tooltip, TooltipFlag flagIn) {
        // A radius of -1 disables area mining in m_6813_ and hides every tooltip line here.
        if (this.getConfig().getPickaxeMiningRadius() != -1) {
            if (Screen.m_96638_()) {
                // Shows radius plus AOE boost and then depth, the same values passed to
                // harvestCube. For example, radius 3, boost 0 and depth 1 show 3 and 1.
                ItemLoreHelper.addLocalizedString(tooltip, "tooltip.enigmaticlegacy.etheriumPickaxe1", ChatFormatting.GOLD,
                        this.getConfig().getPickaxeMiningRadius() + this.getConfig().getAOEBoost(Minecraft.m_91087_().f_91074_),
                        this.getConfig().getPickaxeMiningDepth());
                ItemLoreHelper.addLocalizedString(tooltip, "tooltip.enigmaticlegacy.void");

                if (!this.getConfig().disableAOEShiftInhibition())
                    ItemLoreHelper.addLocalizedString(tooltip, "tooltip.enigmaticlegacy.etheriumPickaxe2");

                ItemLoreHelper.addLocalizedString(tooltip, "tooltip.enigmaticlegacy.etheriumPickaxe3");
            } else {
                ItemLoreHelper.addLocalizedString(tooltip, "tooltip.enigmaticlegacy.holdShift");
            }

            // This notice is added whether or not m_96638_ was true.
            if (!this.areaEffectsAllowed(stack)) {
                ItemLoreHelper.addLocalizedString(tooltip, "tooltip.enigmaticlegacy.void");
                ItemLoreHelper.addLocalizedString(tooltip, "tooltip.enigmaticlegacy.aoeDisabled");
            }
        }
    }

    @Override
    public boolean m_6813_(ItemStack stack, Level world, BlockState state, BlockPos pos, LivingEntity entityLiving) {
        // The Player check, area effects, correct tool and a false f_46443_ must all hold.
        // Otherwise only the super call at the end runs.
        if (entityLiving instanceof Player player && this.areaEffectsEnabled(player, stack) &&
                this.isCorrectToolForDrops(stack, state) && !world.f_46443_)
            if (this.getConfig().getPickaxeMiningRadius() != -1) {
                // Fluids count as hits in this trace. If it ends on anything other than a block,
                // no area mining happens, though the normal break still does.
                HitResult trace = AOEMiningHelper.calcRayTrace(world, player, ClipContext.Fluid.ANY);
                if (trace.m_6662_() == HitResult.Type.BLOCK) {
                    BlockHitResult blockTrace = (BlockHitResult) trace;
                    // The hit face orients the cube, so mining a wall face digs sideways and
                    // mining a floor digs downward.
                    Direction direction = blockTrace.m_82434_();

                    // Unlike the axe, the cube starts at pos itself, with no vertical offset. Its
                    // width comes from radius plus boost and its depth from the config.
                    AOEMiningHelper.harvestCube(world, player, direction, pos, (s) -> this.isCorrectToolForDrops(stack, s),
                            this.getConfig().getPickaxeMiningRadius() + this.getConfig().getAOEBoost(player),
                            this.getConfig().getPickaxeMiningDepth(), true, pos, stack,
                            (objPos, objState) -> {
                                // One durability per extra harvested block, charged through the
                                // same break callback as the axe.
                                stack.m_41622_(1, entityLiving, (entity_) -> entity_.m_21166_(Mob.m_147233_(stack)));
                            });
                }
            }

        return super.m_6813_(stack, world, state, pos, entityLiving);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // Called before the sneak check, so it runs for both the toggle and the superclass branch.
        player.m_6672_(hand);
        if (player.m_6047_()) {
            toggleAreaEffects(player, stack);
            return new InteractionResultHolder<>(InteractionResult.SUCCESS, stack);
        } else {
            return super.m_7203_(world, player, hand);
        }
    }

    @Override
    public boolean m_7579_(ItemStack item, LivingEntity target, LivingEntity attacker) {
        if (attacker instanceof Player player && !attacker.m_9236_().m_5776_()) {
            float attackStrength = player.m_36403_(0.5f);
            boolean canSlam = attackStrength > 0.9f;

            // A slam needs attack strength above 0.9 and f_19789_ above zero. Unlike the axe, the
            // sweep particles and hit sound play only when no slam happens.
            if (attacker.f_19789_ > 0.0f && canSlam) {
                this.slam(player, target);
            } else {
                // Effect f_19597_ for 20 ticks at amplifier 1, created with ambient on and
                // particles off.
                target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 1, true, false));
                Utils.spawnSweepParticles(player, ParticlesReg.HEAVY_SWEEP_PARTICLE.get(), 1);
                attacker.m_9236_().m_6263_(null, target.m_20185_(), target.m_20186_(), target.m_20189_(), SoundsReg.GREAT_PICKAXE_HIT.get(), attacker.m_5720_(), 1.2f, 1 - ((attacker.m_217043_().m_188501_()) / 4));
            }
        }

        // Always reached, so the superclass hit logic runs after either branch.
        return super.m_7579_(item, target, attacker);
    }

    public void slam(Player attacker, LivingEntity target) {
        // The target's box, grown by the inherited boundingBox extents, selects who is hit.
        AABB aabb = target.m_20191_().m_82377_(this.boundingBox.m_7096_(), this.boundingBox.m_7098_(), this.boundingBox.m_7094_());
        List<LivingEntity> entities = attacker.m_9236_().m_45976_(LivingEntity.class, aabb);

        attacker.m_9236_().m_6263_(null, target.m_20185_(), target.m_20186_(), target.m_20189_(), SoundsReg.GREAT_PICKAXE_SLAM.get(), attacker.m_5720_(), 1.8f, 1 - ((attacker.m_217043_().m_188501_()) / 4));
        Utils.spawnParticle(target, ParticlesReg.BONK_SWEEP_PARTICLE.get(), 0);

        // Every entity in the box except the attacker is affected, including the target itself.
        for (LivingEntity entity : entities)
            if (entity != attacker) {
                // Each pass sets the target's vertical velocity to -0.5 and keeps its horizontal
                // parts. It also reapplies the 80-tick, amplifier-2 effect to the target, so both
                // reach only the target however many entities are found.
                Vec3 vec3 = target.m_20184_();
                target.m_20334_(vec3.f_82479_, -0.5, vec3.f_82481_);
                // Each entity, not just the target, takes a quarter of m_41008_() as damage from
                // the attacker and gets surrounding particles.
                entity.m_6469_(attacker.m_269291_().m_269075_(attacker), this.m_41008_() / 4);
                Utils.spawnSurroundingParticles(attacker, entity, ParticleTypes.f_123797_);
                target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 80, 2, true, false));
            }
    }

    @Override
    public float m_8102_(ItemStack stack, BlockState state) {
        // Any matching tag gives the tier value, and otherwise the superclass decides. An empty
        // tag set always defers.
        return !this.hasAnyTag(state, this.effectiveTags) ? super.m_8102_(stack, state) : this.m_43314_().m_6624_();
    }

    protected boolean hasAnyTag(BlockState state, Set<TagKey<Block>> tags) {
        // Short-circuits on the first matching tag, and an empty set yields false.
        return tags.stream().anyMatch((tag) -> this.hasTag(state, tag));
    }

    protected boolean hasTag(BlockState state, TagKey<Block> tag) {
        return state.m_204336_(tag);
    }

}
