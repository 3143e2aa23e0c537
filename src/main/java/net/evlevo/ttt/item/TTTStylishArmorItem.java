/*
 * Stylish armor whose texture path is built from two names given at construction. The path ignores
 * the stack, entity, slot and layer type.
 */
package net.evlevo.ttt.item;

import java.util.Locale;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import nl.sniffiandros.sniffsweapons.item.StylishArmorItem;

public class TTTStylishArmorItem extends StylishArmorItem {

    private final String customTextureType;
    private final String materialTexture;

    public TTTStylishArmorItem(ArmorMaterial material, ArmorItem.Type type, String textureName, String materialTexture, int color, Item.Properties properties) {
        super(material, type, textureName, color, properties);
        // textureName goes both to the parent and into this mod's own texture path.
        this.customTextureType = textureName;
        this.materialTexture = materialTexture;
    }

    @Nullable
    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
        // Example: textureName "coat" with materialTexture "steel" gives
        // ttt:textures/models/armor/coat_steel.png.
        return String.format(Locale.ROOT, "ttt:textures/models/armor/%s_%s.png", this.customTextureType, this.materialTexture);
    }
}
