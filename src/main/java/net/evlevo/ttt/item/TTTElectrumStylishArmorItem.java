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

/**
 * Stylish armor that adds 5 % of base movement speed when worn in its own slot.
 */
public class TTTElectrumStylishArmorItem extends TTTStylishArmorItem {

    /**
     * One fixed UUID per armor slot, indexed by the slot's index; they differ from the Horned and
     * Samurai sets and from the clothed cuirass, so every electrum piece worn adds its own bonus.
     */
    private static final UUID[] ARMOR_MODIFIER_UUID_PER_SLOT = new UUID[]{
            UUID.fromString("4932B13A-3CA9-4CB7-A861-DC0C4DD4AD61"),
            UUID.fromString("B8248488-DCC1-4E3E-AF4F-A72483278AD6"),
            UUID.fromString("CB6BFFC3-0A30-45B4-9B27-EE069BAFF10C"),
            UUID.fromString("23EC41E3-8D33-4E52-A38B-8DDC298676BF")};

    public TTTElectrumStylishArmorItem(ArmorMaterial material, ArmorItem.Type type, String textureName, String materialTexture, int color, Item.Properties properties) {
        super(material, type, textureName, materialTexture, color, properties);
    }

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) {
        Multimap<Attribute, AttributeModifier> modifiers = super.getAttributeModifiers(slot, stack);
        // Only the piece's own slot, an armor slot, gets the bonus, so the index stays within the
        // four entries.
        return slot == this.m_40402_() ? withElectrumSpeed(modifiers, ARMOR_MODIFIER_UUID_PER_SLOT[slot.m_20749_()]) : modifiers;
    }

    /**
     * The given modifiers plus 5 % of base movement speed (0.05 MULTIPLY_BASE) under the given id.
     */
    static Multimap<Attribute, AttributeModifier> withElectrumSpeed(Multimap<Attribute, AttributeModifier> modifiers, UUID uuid) {
        // A fresh builder copies the given entries rather than adding to the given map, so the
        // caller's map is never changed.
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        builder.putAll(modifiers);
        // MULTIPLY_BASE adds 0.05 times the base value. With a base of 0.1, one piece gives 0.105
        // and two give 0.11, because the bonuses add up rather than compound.
        builder.put(Attributes.f_22279_, new AttributeModifier(uuid, "Electrum speed", 0.05D, AttributeModifier.Operation.MULTIPLY_BASE));
        return builder.build();
    }
}
