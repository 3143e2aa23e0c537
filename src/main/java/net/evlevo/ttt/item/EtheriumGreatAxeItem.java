/*
 * A great axe that adds area mining around a broken block, a slam on strong hits and a sneak
 * toggle for its area effects. When m_6813_ runs on a Player's server-side break, harvestCube
 * clears a cube sized by the config's axe mining volume plus the player's AOE boost, and each
 * extra block costs one durability. m_7579_ plays a sweep and a hit sound on each qualifying hit,
 * and calls slam when attack strength and f_19789_ allow, damaging the living entities around the
 * target. m_8102_ returns the tier's m_6624_ value for blocks carrying any tag in effectiveTags.
 * The tooltip reads the same config values, so it shows the same radius the mining uses.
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
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import nl.sniffiandros.sniffsweapons.item.GreatAxeItem;
import nl.sniffiandros.sniffsweapons.misc.Utils;
import nl.sniffiandros.sniffsweapons.reg.ParticlesReg;
import nl.sniffiandros.sniffsweapons.reg.SoundsReg;

public class EtheriumGreatAxeItem extends GreatAxeItem implements IEtheriumTool, ICreativeTabMember {

    public CooldownMap etheriumAxeCooldowns = new CooldownMap();
    /**
     * Block tags that make m_8102_ return the tier's m_6624_ value instead of the superclass
     * result. The constructor seeds one tag, and adding a tag twice has no effect because the set
     * is a HashSet.
     */
    public Set<TagKey<Block>> effectiveTags = Sets.newHashSet();

    public EtheriumGreatAxeItem(Tier tier, float damage, float speed, Item.Properties properties) {
        super(tier, damage, speed, properties.m_41486_());
        this.effectiveTags.add(BlockTags.f_144280_);
    }

    @Override
    public CreativeModeTab getCreativeTab() {
        return null;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void m_7373_(ItemStack stack, @Nullable Level worldIn, List<Component> tooltip, TooltipFlag flagIn) {
        // A volume of -1 switches area mining off in m_6813_, and here it also hides every line,
        // including the aoeDisabled notice.
        if (this.getConfig().getAxeMiningVolume() != -1) {
            if (Screen.m_96638_()) {
                // The number shown is volume plus AOE boost, the same sum m_6813_ uses as radius.
                // For example, volume 3 with boost 2 shows 5.
                ItemLoreHelper.addLocalizedString(tooltip, "tooltip.enigmaticlegacy.etheriumAxe1", ChatFormatting.GOLD, this.getConfig().getAxeMiningVolume() + this.getConfig().getAOEBoost(Minecraft.m_91087_().f_91074_));
                ItemLoreHelper.addLocalizedString(tooltip, "tooltip.enigmaticlegacy.void");

                if (!this.getConfig().disableAOEShiftInhibition())
                    ItemLoreHelper.addLocalizedString(tooltip, "tooltip.enigmaticlegacy.etheriumAxe2");

                ItemLoreHelper.addLocalizedString(tooltip, "tooltip.enigmaticlegacy.etheriumAxe3");
            } else {
                ItemLoreHelper.addLocalizedString(tooltip, "tooltip.enigmaticlegacy.holdShift");
            }

            // This notice is added whether or not m_96638_ was true, so it shows even in the short
            // tooltip.
            if (!this.areaEffectsAllowed(stack)) {
                ItemLoreHelper.addLocalizedString(tooltip, "tooltip.enigmaticlegacy.void");
                ItemLoreHelper.addLocalizedString(tooltip, "tooltip.enigmaticlegacy.aoeDisabled");
            }
        }
    }

    @Override
    public boolean m_6813_(ItemStack stack, Level world, BlockState state, BlockPos pos, LivingEntity entityLiving) {
        // All of these must hold before any area mining happens: a Player wielder, area effects
        // enabled, the right tool for the state, and f_46443_ false. Otherwise only the super call
        // below runs.
        if (entityLiving instanceof Player player)
            if (this.areaEffectsEnabled(player, stack) && this.isCorrectToolForDrops(stack, state) && !world.f_46443_)
                if (this.getConfig().getAxeMiningVolume() != -1) {
                    // The cube always grows upward from a fixed axis, whatever face was hit. The
                    // pickaxe instead orients its cube by a ray trace.
                    Direction direction = Direction.UP;
                    int radius = this.getConfig().getAxeMiningVolume() + this.getConfig().getAOEBoost(player);

                    // The start is raised by (radius - 1) / 2 and the layers run down from it, so
                    // radius 3 spans the broken block's layer, the one below and the one above.
                    // Each extra block costs one durability.
                    AOEMiningHelper.harvestCube(world, player, direction, pos.m_7918_(0, (radius - 1) / 2, 0), (s) -> this.isCorrectToolForDrops(stack, s), radius, radius, true, pos, stack, (objPos, objState) -> {
                        // Runs once for each extra block harvested, so a 3-wide cube of matching
                        // blocks can cost up to 26 durability on top of the normal break.
                        stack.m_41622_(1, entityLiving, (entity_) -> entity_.m_21166_(Mob.m_147233_(stack)));
                    });
                }

        // Runs in every case, so the broken block itself always gets the superclass handling.
        return super.m_6813_(stack, world, state, pos, entityLiving);
    }

    @Override
    public boolean m_7579_(ItemStack item, LivingEntity target, LivingEntity attacker) {
        if (attacker instanceof Player player && !attacker.m_9236_().m_5776_()) {
            float attackStrength = player.m_36403_(0.5f);
            // Only a near-full charge (above 0.9) qualifies for a slam, and a weaker swing still
            // gets the normal hit effects.
            boolean canSlam = attackStrength > 0.9f;

            // A slam also needs f_19789_ above zero. The sweep particles and hit sound below play
            // on every server-side hit by a Player, slam or not.
            if (attacker.f_19789_ > 0.0f && canSlam)
                this.slam(player, target);

            Utils.spawnSweepParticles(player, ParticlesReg.HEAVY_SWEEP_PARTICLE.get(), 1);
            // Pitch is 1 minus a quarter of m_188501_'s value, so a value in [0,1) gives a pitch
            // between 0.75 and 1.
            attacker.m_9236_().m_6263_(null, target.m_20185_(), target.m_20186_(), target.m_20189_(), SoundsReg.GREAT_AXE_HIT.get(), attacker.m_5720_(), 1.2f, 1 - ((attacker.m_217043_().m_188501_()) / 4));
        }

        return super.m_7579_(item, target, attacker);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (player.m_6047_()) {
            // Sneak-use only flips the area-effect setting and returns SUCCESS without the
            // superclass use behaviour.
            toggleAreaEffects(player, stack);
            return new InteractionResultHolder<>(InteractionResult.SUCCESS, stack);
        } else {
            return super.m_7203_(world, player, hand);
        }
    }

    public void slam(Player attacker, LivingEntity target) {
        // The search box is the target's box grown by the three extents of the inherited
        // boundingBox.
        AABB aabb = target.m_20191_().m_82377_(this.boundingBox.m_7096_(), this.boundingBox.m_7098_(), this.boundingBox.m_7094_());
        // The query can return the target and the attacker. The loop skips only the attacker, so
        // the target takes slam damage on top of the normal hit.
        List<LivingEntity> entities = attacker.m_9236_().m_45976_(LivingEntity.class, aabb);

        attacker.m_9236_().m_6263_(null, target.m_20185_(), target.m_20186_(), target.m_20189_(), SoundsReg.GREAT_AXE_SLAM.get(), attacker.m_5720_(), 1.8f, 1 - ((attacker.m_217043_().m_188501_()) / 4));
        Utils.spawnParticle(target, ParticlesReg.SHOCKWAVE_PARTICLE.get(), 0);

        for (LivingEntity entity : entities) {
            if (entity != attacker) {
                // Each entity takes half of m_41008_() as damage from a source built for the
                // attacker.
                entity.m_6469_(attacker.m_269291_().m_269075_(attacker), this.m_41008_() / 2);
                Utils.spawnSurroundingParticles(attacker, entity, ParticleTypes.f_123797_);
                Utils.spawnParticle(entity, ParticlesReg.HIT_PARTICLE.get(), 0);
            }
        }
    }

    @Override
    public float m_8102_(ItemStack stack, BlockState state) {
        // A match on any tag returns the tier value, and everything else defers to the superclass.
        // With an empty set the superclass value is always used.
        return !this.hasAnyTag(state, this.effectiveTags) ? super.m_8102_(stack, state) : this.m_43314_().m_6624_();
    }

    protected boolean hasAnyTag(BlockState state, Set<TagKey<Block>> tags) {
        return tags.stream().anyMatch((tag) -> this.hasTag(state, tag));
    }

    protected boolean hasTag(BlockState state, TagKey<Block> tag) {
        return state.m_204336_(tag);
    }

}
