// Stand-in for Minecraft 1.20.1's ArmorItem: armour whose durability, defence, toughness and knockback resistance come from its material.
package net.minecraft.world.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.UUID;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

/**
 * Using this item passes here, as in Item; Minecraft's armour moves into its slot when used.
 */
public class ArmorItem extends Item {
    /** One fixed modifier id per armour type, in Type order. */
    private static final UUID[] MODIFIER_UUID_PER_TYPE = {
            UUID.fromString("7a3c1e52-0b6d-4c1f-8e21-3f6a9d2b4c01"),
            UUID.fromString("7a3c1e52-0b6d-4c1f-8e21-3f6a9d2b4c02"),
            UUID.fromString("7a3c1e52-0b6d-4c1f-8e21-3f6a9d2b4c03"),
            UUID.fromString("7a3c1e52-0b6d-4c1f-8e21-3f6a9d2b4c04")};

    public enum Type {
        HELMET(EquipmentSlot.HEAD), CHESTPLATE(EquipmentSlot.CHEST), LEGGINGS(EquipmentSlot.LEGS), BOOTS(EquipmentSlot.FEET);

        private final EquipmentSlot slot;

        Type(EquipmentSlot slot) {
            this.slot = slot;
        }

        public EquipmentSlot m_266308_() {
            return slot;
        }
    }

    private final ArmorMaterial material;
    private final Type type;
    private final Multimap<Attribute, AttributeModifier> defaultModifiers;

    public ArmorItem(ArmorMaterial material, Type type, Properties properties) {
        super(properties.defaultDurability(material.m_266425_(type)));
        this.material = material;
        this.type = type;
        UUID uuid = MODIFIER_UUID_PER_TYPE[type.ordinal()];
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        builder.put(Attributes.ARMOR, new AttributeModifier(uuid, "Armor modifier", material.m_7366_(type), AttributeModifier.Operation.ADDITION));
        builder.put(Attributes.ARMOR_TOUGHNESS, new AttributeModifier(uuid, "Armor toughness", material.m_6651_(), AttributeModifier.Operation.ADDITION));
        if (material.m_6649_() > 0) {
            builder.put(Attributes.KNOCKBACK_RESISTANCE, new AttributeModifier(uuid, "Armor knockback resistance", material.m_6649_(), AttributeModifier.Operation.ADDITION));
        }
        this.defaultModifiers = builder.build();
    }

    public ArmorMaterial getMaterial() {
        return material;
    }

    public Type getType() {
        return type;
    }

    public EquipmentSlot m_40402_() {
        return type.m_266308_();
    }

    @Override
    public int m_6473_() {
        return material.m_6646_();
    }

    @Override
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        return slot == m_40402_() ? defaultModifiers : super.m_7167_(slot);
    }
}
