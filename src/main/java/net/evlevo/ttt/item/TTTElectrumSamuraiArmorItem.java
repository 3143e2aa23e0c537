/*
 * Samurai armor piece that, when queried for its own slot, returns the parent's modifiers plus a
 * base-multiplied 0.05 bonus on attribute f_22279_. Queries for any other slot return the parent's
 * map unchanged.
 */
package net.evlevo.ttt.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.UUID;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class TTTElectrumSamuraiArmorItem extends TTTSamuraiArmorItem {

    /**
     * Indexed by m_20749_(), so each slot keeps a stable UUID across queries. These differ from
     * the horned variant's four, and with four entries the index must fall in 0 to 3.
     */
    private static final UUID[] ARMOR_MODIFIER_UUID_PER_SLOT = new UUID[]{
            UUID.fromString("9F3D476D-C118-4544-8365-64846904B48E"),
            UUID.fromString("2AD3F246-FEE1-4E67-B886-69FD380BB150"),
            UUID.fromString("9F3D476D-C118-4544-8365-64847684B48E"),
            UUID.fromString("2AD3F246-FEE1-4E67-B886-69FD420BB150")};
    public TTTElectrumSamuraiArmorItem(ArmorMaterial material, ArmorItem.Type type, String materialTexture, int color, Item.Properties properties) {
        super(material, type, materialTexture, color, properties);
    }

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) {
        if (slot == this.m_40402_()) {
            UUID uuid = ARMOR_MODIFIER_UUID_PER_SLOT[slot.m_20749_()];
            ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
            builder.putAll(super.getAttributeModifiers(slot, stack));
            // Example: with MULTIPLY_BASE, a base of 0.1 gains 0.005. A fresh map is built on
            // every call.
            builder.put(Attributes.f_22279_, new AttributeModifier(uuid, "Electrum speed", 0.05D, AttributeModifier.Operation.MULTIPLY_BASE));

            return builder.build();
        } else {
            return super.getAttributeModifiers(slot, stack);
        }
    }

}
