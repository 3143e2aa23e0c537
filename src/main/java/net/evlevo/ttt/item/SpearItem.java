/*
 * Spear weapon: in the main hand it carries fixed damage and speed modifiers and strikes
 * player-hit targets with its melee damage; when used it charges, and when released after 15 or
 * more ticks it is thrown as a ThrownSpearEntity. A throw costs one durability, takes the stack
 * out of the inventory unless the f_35937_ flag is set, and flies faster with a SpearSlingItem in
 * the off hand, which also wears. Tier sets max durability, the melee bonus and m_6473_.
 */
package net.evlevo.ttt.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.evlevo.ttt.entity.ThrownSpearEntity;

import org.jetbrains.annotations.NotNull;

public class SpearItem extends Item {
    private final float thrownDamage;
    private final float meleeBaseDamage;
    private final Tier tier;
    private final Multimap<Attribute, AttributeModifier> defaultModifiers;

    public SpearItem(Properties properties, Tier tier, float meleeBaseDamage, float thrownDamage) {
        super(properties.m_41503_(tier.m_6609_()));
        this.tier = tier;
        this.meleeBaseDamage = meleeBaseDamage;
        this.thrownDamage = thrownDamage;

        // The fields are set first because getMeleeDamage reads them, and the map is built once.
        // Example: meleeBaseDamage 3 and a tier m_6631_() of 2 give a modifier amount of 5.
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        builder.put(Attributes.f_22281_, new AttributeModifier(f_41374_, "Weapon modifier", getMeleeDamage(), AttributeModifier.Operation.ADDITION));
        builder.put(Attributes.f_22283_, new AttributeModifier(f_41375_, "Weapon modifier", getAttackSpeed(), AttributeModifier.Operation.ADDITION));
        this.defaultModifiers = builder.build();
    }

    public float getMeleeDamage() {
        return this.meleeBaseDamage + this.tier.m_6631_();
    }

    public float getThrownDamage() {
        return this.thrownDamage;
    }

    @Override
    public @NotNull Multimap<Attribute, AttributeModifier> m_7167_(@NotNull EquipmentSlot slot) {
        // Only the main hand gets these modifiers; every other slot defers to Item.
        return slot == EquipmentSlot.MAINHAND ? defaultModifiers : super.m_7167_(slot);
    }

    private float getAttackSpeed() {
        return -2.4F;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        // Allowed before any category check; f_44961_ is the enchantment that getPiercing reads.
        if (enchantment == Enchantments.f_44955_ || enchantment == Enchantments.f_44961_) {
            return true;
        }

        // Weapon-category enchantments pass except these two; everything else falls to the base
        // rule.
        if (enchantment.f_44672_ == EnchantmentCategory.WEAPON) {
            return enchantment != Enchantments.f_44983_ && enchantment != Enchantments.f_44980_;
        }

        return super.canApplyAtEnchantingTable(stack, enchantment);
    }

    // Thrown damage including the sharpness bonus
    public float getThrownDamageWithEnchantments(ItemStack stack) {
        float baseDamage = this.getThrownDamage();
        int sharpnessLevel = stack.getEnchantmentLevel(Enchantments.f_44977_);

        // Without this guard, level 0 would still add 0.35. Example: thrownDamage 8 at level 3
        // gives 8 + 1.05 + 0.35 = 9.4.
        if (sharpnessLevel > 0) {
            baseDamage += (0.35F * sharpnessLevel) + 0.35F;
        }

        return baseDamage;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        player.m_6672_(hand);
        return InteractionResultHolder.m_19096_(stack);
    }

    @Override
    public boolean m_8120_(ItemStack stack) {
        return true;
    }

    public int m_6473_() {
        return this.tier.m_6601_();
    }

    @Override
    public int m_8105_(ItemStack stack) {
        // m_5551_ subtracts timeLeft from this to get how long the spear was held.
        return 72000;
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.SPEAR;
    }

    @Override
    public void m_5551_(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {
        if (entity instanceof Player player) {
            // Sneaking with the Etherium spear never throws, because that class uses the stance
            // for its push.
            if (player.m_6047_() && stack.m_41720_() instanceof EtheriumSpearItem) {
                return;
            }

            // Example: timeLeft 71985 gives 15, just enough to throw; 71990 gives 10, and nothing
            // happens.
            int useDuration = m_8105_(stack) - timeLeft;
            if (useDuration >= 15) {
                // The entity, durability, inventory and sound steps run only when f_46443_ is
                // false; the stat below is awarded on either side.
                if (!level.f_46443_) {
                    ItemStack offhandItem = player.m_21206_();
                    boolean hasSling = offhandItem.m_41720_() instanceof SpearSlingItem;
                    // Only the off hand is checked for a sling, which lifts launch speed from 2.5
                    // to 4.0.
                    float velocity = hasSling ? 4.0F : 2.5F;

                    // Durability is taken before the thrown entity copies the stack, so the copy
                    // reflects it.
                    stack.m_41622_(1, player, p -> p.m_21190_(player.m_7655_()));

                    ThrownSpearEntity spearEntity = new ThrownSpearEntity(level, player, stack);
                    // The launch follows the player's m_146909_ and m_146908_; damage is set
                    // afterwards from the stack.
                    spearEntity.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, velocity, 1.0F);

                    // Apply thrown damage with enchantments
                    spearEntity.setDamage(getThrownDamageWithEnchantments(stack));

                    if (hasSling) {
                        ((SpearSlingItem) offhandItem.m_41720_()).damageOnUse(offhandItem, player);
                    }

                    // Removes this exact stack unless the f_35937_ flag is set, in which case the
                    // spear stays.
                    if (!player.m_150110_().f_35937_) {
                        player.m_150109_().m_36057_(stack);
                    }

                    level.m_7967_(spearEntity);
                    level.m_6269_(null, player, SoundEvents.f_12520_, SoundSource.PLAYERS, 1.0F, 1.0F);
                }
                player.m_36246_(Stats.f_12982_.m_12902_(this));
            }
        }
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        if (attacker instanceof Player player) {
            DamageSource damageSource = player.m_269291_().m_269075_(player);
            // Player attackers only: the target takes getMeleeDamage() directly and the main-hand
            // stack loses one durability; true is returned for every attacker.
            target.m_6469_(damageSource, this.getMeleeDamage());
            stack.m_41622_(1, attacker, entity -> entity.m_21166_(EquipmentSlot.MAINHAND));
        }
        return true;
    }

    public static class SpearEnchantmentHelper {
        /**
         * Level of f_44961_ on the stack; Forge's getEnchantmentLevel gives 0 when it is absent.
         */
        public static int getPiercing(ItemStack stack) {
            return stack.getEnchantmentLevel(Enchantments.f_44961_);
        }
    }
}
