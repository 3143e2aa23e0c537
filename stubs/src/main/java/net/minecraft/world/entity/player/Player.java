// Stand-in for Minecraft 1.20.1's Player: inventory, abilities, cooldowns, stats, attack strength, attacking and touching entities.
package net.minecraft.world.entity.player;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stat;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory();
    private final Abilities abilities = new Abilities();
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    private final Map<Stat<?>, Integer> stats = new HashMap<>();
    private int attackStrengthTicker;

    public Player(Level level) {
        super(EntityType.PLAYER, level);
        setBaseValue(Attributes.f_22279_, 0.1);
        setBaseValue(Attributes.f_22281_, 1.0);
    }

    private List<ItemStack> compartment(EquipmentSlot slot) {
        return switch (slot) {
            case MAINHAND -> inventory.items;
            case OFFHAND -> inventory.offhand;
            default -> inventory.armor;
        };
    }

    private int index(EquipmentSlot slot) {
        return slot == EquipmentSlot.MAINHAND ? inventory.selected : slot == EquipmentSlot.OFFHAND ? 0 : slot.m_20749_();
    }

    @Override
    public ItemStack getItemBySlot(EquipmentSlot slot) {
        return compartment(slot).get(index(slot));
    }

    @Override
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        compartment(slot).set(index(slot), stack);
    }

    public Inventory m_150109_() {
        return inventory;
    }

    public Abilities m_150110_() {
        return abilities;
    }

    public ItemCooldowns m_36335_() {
        return cooldowns;
    }

    public void m_36246_(Stat<?> stat) {
        stats.merge(stat, 1, Integer::sum);
    }

    public int getStat(Stat<?> stat) {
        return stats.getOrDefault(stat, 0);
    }

    @Override
    public float getEyeHeight() {
        // This height is fixed here; in Minecraft it drops when the player crouches or swims.
        return 1.62F;
    }

    @Override
    public SoundSource m_5720_() {
        return SoundSource.PLAYERS;
    }

    /** How far the attack has recharged, from 0 to 1, at the held item's attack speed. */
    public float m_36403_(float partialTicks) {
        float delay = (float) (20.0 / getAttributeValue(Attributes.f_22283_));
        return Math.max(0, Math.min(1, (attackStrengthTicker + partialTicks) / delay));
    }

    /** Hurts the target by the attack damage attribute, scaled by the recharge, lets the held item react, then starts recharging. */
    public void attack(Entity target) {
        float strength = m_36403_(0.5F);
        float damage = (float) getAttributeValue(Attributes.f_22281_) * (0.2F + strength * strength * 0.8F);
        // This attack adds no crit, sweep, knockback or enchantment damage, all of which Minecraft
        // adds.
        if (target.m_6469_(m_269291_().m_269075_(this), damage) && target instanceof LivingEntity living) {
            ItemStack stack = getItemBySlot(EquipmentSlot.MAINHAND);
            stack.m_41720_().m_7579_(stack, living, this);
        }
        attackStrengthTicker = 0;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        cooldowns.tick();
        attackStrengthTicker++;
        for (Entity entity : m_9236_().m_6249_(this, m_20191_().m_82377_(1.0, 0.5, 1.0), Entity::m_6084_)) {
            entity.m_6123_(this);
        }
    }
}
