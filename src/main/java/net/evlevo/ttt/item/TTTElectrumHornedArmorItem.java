/*
 * Horned armor piece that adds a base-multiplied 0.05 bonus to attribute f_22279_ on top of the
 * parent's modifiers. The bonus applies only when the query is for the slot this piece itself
 * occupies; any other slot gets the parent's map unchanged.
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

public class TTTElectrumHornedArmorItem extends TTTHornedArmorItem {

    /**
     * One UUID per index from m_20749_(), so a given slot always gets the same UUID and the
     * modifier keeps one identity across queries. The array has four entries, so the index must
     * fall in 0 to 3.
     */
    private static final UUID[] ARMOR_MODIFIER_UUID_PER_SLOT = new UUID[]{
            UUID.fromString("845DB27C-C624-495F-8C9F-6020A9A58B6B"),
            UUID.fromString("D8499B04-0E66-4726-AB29-64469D734E0D"),
            UUID.fromString("845DB27C-C624-495F-8C9F-6020A6978B6B"),
            UUID.fromString("D8499B04-0E66-4726-AB29-644632434E0D")};
    public TTTElectrumHornedArmorItem(ArmorMaterial material, ArmorItem.Type type, String materialTexture, int color, Item.Properties properties) {
        super(material, type, materialTexture, color, properties);
    }

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) {
        if (slot == this.m_40402_()) {
            UUID uuid = ARMOR_MODIFIER_UUID_PER_SLOT[slot.m_20749_()];
            ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
            builder.putAll(super.getAttributeModifiers(slot, stack));
            // MULTIPLY_BASE scales the attribute's base, so a base of 0.1 gains 0.1 × 0.05 =
            // 0.005. The map is rebuilt on every call.
            builder.put(Attributes.f_22279_, new AttributeModifier(uuid, "Electrum speed", 0.05D, AttributeModifier.Operation.MULTIPLY_BASE));

            return builder.build();
        } else {
            return super.getAttributeModifiers(slot, stack);
        }
    }
}
