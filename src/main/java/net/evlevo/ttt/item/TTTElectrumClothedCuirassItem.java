package net.evlevo.ttt.item;

import com.google.common.collect.Multimap;

import java.util.UUID;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * Clothed cuirass that adds 5 % of base movement speed when worn in its own slot, the chest.
 */
public class TTTElectrumClothedCuirassItem extends TTTClothedCuirassItem {

    /**
     * Fixed, and different from the other electrum sets' chest UUIDs, so the bonuses stack.
     */
    private static final UUID ARMOR_MODIFIER_UUID = UUID.fromString("E12A6AEF-AB77-49FD-AB41-C6125F2BAA93");

    public TTTElectrumClothedCuirassItem(ArmorMaterial material, String customMaterialTexture, int color, Item.Properties properties) {
        super(material, customMaterialTexture, color, properties);
    }

    /**
     * When the bonus applies, a new immutable map is returned and the parent's map is left as it
     * was.
     */
    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) {
        Multimap<Attribute, AttributeModifier> modifiers = super.getAttributeModifiers(slot, stack);
        // Every other slot gets the parent's modifiers unchanged, so holding the cuirass or
        // wearing it elsewhere adds no speed.
        return slot == this.m_40402_() ? TTTElectrumStylishArmorItem.withElectrumSpeed(modifiers, ARMOR_MODIFIER_UUID) : modifiers;
    }
}
