// Stand-in for Minecraft 1.20.1's TieredItem: an item made of a tool material.
package net.minecraft.world.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

/**
 * Unlike the game, there is no repair check against the tier's ingredient.
 */
public class TieredItem extends Item {
    private final Tier tier;

    public TieredItem(Tier tier, Properties properties) {
        super(properties.defaultDurability(tier.m_6609_()));
        this.tier = tier;
    }

    public Tier m_43314_() {
        return tier;
    }

    @Override
    public int m_6473_() {
        return tier.m_6601_();
    }

    /** The main-hand modifiers of a tool or weapon: its attack damage and attack speed. */
    protected static Multimap<Attribute, AttributeModifier> attackModifiers(String name, double attackDamage, double attackSpeed) {
        return ImmutableMultimap.of(
                Attributes.f_22281_, new AttributeModifier(f_41374_, name, attackDamage, AttributeModifier.Operation.ADDITION),
                Attributes.f_22283_, new AttributeModifier(f_41375_, name, attackSpeed, AttributeModifier.Operation.ADDITION));
    }
}
