// Stand-in for Minecraft 1.20.1's LivingEntity: health, equipment, effects, attributes and using an item over ticks.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Health, effects, item use and attributes follow Minecraft only in part.
 */
public class LivingEntity extends Entity {
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    private final Map<Attribute, Double> baseValues = new HashMap<>();
    private final RandomSource random = new RandomSource();
    private float health = 20.0F;
    @Nullable
    private DamageSource lastDamageSource;
    private ItemStack useItem = ItemStack.f_41583_;
    private int useItemRemaining;
    private InteractionHand usedHand = InteractionHand.MAIN_HAND;

    public LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
    }

    public float getHealth() {
        return health;
    }

    public void setHealth(float health) {
        this.health = health;
    }

    @Nullable
    public DamageSource getLastDamageSource() {
        return lastDamageSource;
    }

    @Override
    public boolean m_6084_() {
        return super.m_6084_() && health > 0;
    }

    @Override
    public boolean isPickable() {
        return !isRemoved();
    }

    /** Takes the damage from health; a dead entity takes none. */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (!m_6084_()) {
            return false;
        }
        lastDamageSource = source;
        // The raw amount is taken, with no armour, effects or hurt cooldown as in Minecraft.
        health = Math.max(0, health - amount);
        return true;
    }

    public ItemStack getItemBySlot(EquipmentSlot slot) {
        return equipment.getOrDefault(slot, ItemStack.f_41583_);
    }

    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        equipment.put(slot, stack);
    }

    private static EquipmentSlot slotOf(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND;
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return getItemBySlot(slotOf(hand));
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        setItemSlot(slotOf(hand), stack);
    }

    public ItemStack m_21206_() {
        return getItemBySlot(EquipmentSlot.OFFHAND);
    }

    public void m_6672_(InteractionHand hand) {
        ItemStack stack = m_21120_(hand);
        if (!stack.isEmpty() && !m_6117_()) {
            useItem = stack;
            useItemRemaining = stack.m_41720_().m_8105_(stack);
            usedHand = hand;
        }
    }

    public boolean m_6117_() {
        return !useItem.isEmpty();
    }

    public ItemStack m_21211_() {
        return useItem;
    }

    public InteractionHand m_7655_() {
        return usedHand;
    }

    /** The player lets go of the use key: the item is told how many ticks were left. */
    public void releaseUsingItem() {
        if (m_6117_()) {
            useItem.m_41720_().m_5551_(useItem, m_9236_(), this, useItemRemaining);
        }
        stopUsingItem();
    }

    public void stopUsingItem() {
        useItem = ItemStack.f_41583_;
        useItemRemaining = 0;
    }

    /** Plays the break effect to watching clients; there are none here. */
    public void m_21190_(InteractionHand hand) {
    }

    /** Plays the break effect to watching clients; there are none here. */
    public void m_21166_(EquipmentSlot slot) {
    }

    public boolean m_7292_(MobEffectInstance effect) {
        // Replaces any effect of the same kind and returns true; Minecraft merges with the
        // existing one and returns false if nothing changed.
        effects.put(effect.getEffect(), effect);
        return true;
    }

    @Nullable
    public MobEffectInstance getEffect(MobEffect effect) {
        return effects.get(effect);
    }

    public RandomSource m_217043_() {
        return random;
    }

    public void setBaseValue(Attribute attribute, double value) {
        baseValues.put(attribute, value);
    }

    /** The base value with the modifiers of everything worn or held; a later modifier with the same id replaces an earlier one. */
    public double getAttributeValue(Attribute attribute) {
        Map<java.util.UUID, AttributeModifier> modifiers = new LinkedHashMap<>();
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            ItemStack stack = getItemBySlot(slot);
            if (!stack.isEmpty()) {
                stack.m_41720_().getAttributeModifiers(slot, stack).get(attribute).forEach(modifier -> modifiers.put(modifier.getId(), modifier));
            }
        }
        double base = baseValues.getOrDefault(attribute, attribute.getDefaultValue());
        for (AttributeModifier modifier : modifiers.values()) {
            base += modifier.getOperation() == AttributeModifier.Operation.ADDITION ? modifier.getAmount() : 0;
        }
        double value = base;
        for (AttributeModifier modifier : modifiers.values()) {
            value += modifier.getOperation() == AttributeModifier.Operation.MULTIPLY_BASE ? base * modifier.getAmount() : 0;
        }
        for (AttributeModifier modifier : modifiers.values()) {
            value *= modifier.getOperation() == AttributeModifier.Operation.MULTIPLY_TOTAL ? 1 + modifier.getAmount() : 1;
        }
        // No clamp to the attribute's range, which Minecraft applies to the result.
        return value;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Needs the very same stack object; Minecraft accepts any stack of the same item.
        if (m_6117_() && m_21120_(usedHand) != useItem) {
            stopUsingItem();
        } else if (m_6117_()) {
            // Only counts down; Minecraft also ticks the item and finishes the use at 0.
            useItemRemaining--;
        }
        effects.values().removeIf(effect -> !effect.tick());
    }

    @Override
    protected void m_8097_() {
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        health = tag.getInt("Health");
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        // Saves health as an int; Minecraft stores a float.
        tag.putInt("Health", (int) health);
    }
}
