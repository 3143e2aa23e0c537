// Stand-in for Minecraft 1.20.1's ItemStack: an item with its count, damage, tag and enchantments.
package net.minecraft.world.item;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.tags.TagLoader;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);

    @Nullable
    private final Item item;
    private int count;
    private int damage;
    @Nullable
    private CompoundTag tag;
    /**
     * Enchantments and damage live in their own fields here; Minecraft keeps both in the stack's
     * tag, so getTag never shows them.
     */
    private final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();

    public ItemStack(@Nullable ItemLike item) {
        this(item, 1);
    }

    public ItemStack(@Nullable ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }

    public Item m_41720_() {
        return isEmpty() ? Items.AIR : item;
    }

    public boolean isEmpty() {
        return item == null || item == Items.AIR || count <= 0;
    }

    public int getCount() {
        return isEmpty() ? 0 : count;
    }

    public void shrink(int amount) {
        count -= amount;
    }

    public ItemStack m_41777_() {
        if (isEmpty()) {
            return f_41583_;
        }
        ItemStack copy = new ItemStack(item, count);
        copy.damage = damage;
        copy.tag = tag == null ? null : tag.copy();
        copy.enchantments.putAll(enchantments);
        return copy;
    }

    public boolean is(TagKey<Item> tagKey) {
        return TagLoader.contains(tagKey, ForgeRegistries.ITEMS.getKey(m_41720_()), carried -> false);
    }

    public int getMaxDamage() {
        return m_41720_().getMaxDamage();
    }

    public int getDamageValue() {
        return damage;
    }

    public void setDamageValue(int damage) {
        this.damage = Math.max(0, damage);
    }

    /** Adds damage unless the entity is a player in creative; at max damage the stack empties and onBroken runs. */
    public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
        // Unlike Minecraft, this stub also wears stacks on the client side and ignores Unbreaking
        // and the Unbreakable tag.
        if (getMaxDamage() <= 0 || entity instanceof Player player && player.m_150110_().f_35937_) {
            return;
        }
        damage += amount;
        if (damage >= getMaxDamage()) {
            onBroken.accept(entity);
            shrink(1);
            damage = 0;
        }
    }

    public int getEnchantmentLevel(Enchantment enchantment) {
        return enchantments.getOrDefault(enchantment, 0);
    }

    public void enchant(Enchantment enchantment, int level) {
        enchantments.put(enchantment, level);
    }

    @Nullable
    public CompoundTag getTag() {
        return tag;
    }

    public CompoundTag getOrCreateTag() {
        if (tag == null) {
            tag = new CompoundTag();
        }
        return tag;
    }

    @Nullable
    public CompoundTag getTagElement(String key) {
        return tag != null && tag.m_128425_(key, 10) ? tag.m_128469_(key) : null;
    }

    public CompoundTag getOrCreateTagElement(String key) {
        if (getTagElement(key) == null) {
            getOrCreateTag().m_128365_(key, new CompoundTag());
        }
        return getTagElement(key);
    }

    public UseAnim m_41780_() {
        return m_41720_().m_6164_(this);
    }

    /** Writes id, count, damage, enchantments and tag. */
    public CompoundTag m_41739_(CompoundTag out) {
        // Damage and Enchantments are written at top level here, not inside tag as in Minecraft's
        // save format.
        out.putString("id", String.valueOf(ForgeRegistries.ITEMS.getKey(m_41720_())));
        out.m_128344_("Count", (byte) count);
        out.putInt("Damage", damage);
        CompoundTag enchantmentTag = new CompoundTag();
        enchantments.forEach((enchantment, level) -> enchantmentTag.putInt(enchantment.getName(), level));
        out.m_128365_("Enchantments", enchantmentTag);
        if (tag != null) {
            out.m_128365_("tag", tag.copy());
        }
        return out;
    }

    /** Reads a stack written by m_41739_; an unknown id gives the empty stack. */
    public static ItemStack m_41712_(CompoundTag in) {
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(in.getString("id")));
        if (item == null) {
            return f_41583_;
        }
        ItemStack stack = new ItemStack(item, in.getByte("Count"));
        stack.damage = in.getInt("Damage");
        CompoundTag enchantmentTag = in.m_128469_("Enchantments");
        enchantmentTag.getAllKeys().forEach(name -> stack.enchant(Enchantment.byName(name), enchantmentTag.getInt(name)));
        stack.tag = in.m_128425_("tag", 10) ? in.m_128469_("tag").copy() : null;
        return stack;
    }

    @Override
    public String toString() {
        return getCount() + " " + m_41720_();
    }
}
