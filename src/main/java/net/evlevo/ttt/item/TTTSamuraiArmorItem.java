package net.evlevo.ttt.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import nl.sniffiandros.sniffsweapons.item.SamuraiArmorItem;

/**
 * This armor item supports a texture format of the form
 * {@code [textureType]_[materialName].png}. The name
 * of the material in the texture name should be passed when constructing a
 * {@link TTTSamuraiArmorItem}.
 */
public class TTTSamuraiArmorItem extends SamuraiArmorItem {
    private final String tttTextureType;
    private final String materialTexture;
    /**
     * The texture type is fixed as "samurai", so "electrum" resolves to
     * ttt:textures/models/armor/samurai_electrum.png.
     */
    public TTTSamuraiArmorItem(ArmorMaterial material, ArmorItem.Type type, String materialTexture, int color, Item.Properties properties) {
        super(material, type, color, properties);
        this.tttTextureType = "samurai";
        this.materialTexture = materialTexture;
    }

    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
        // Every layer and slot uses the same texture, and the layer type is ignored.
        return String.format("ttt:textures/models/armor/%s_%s.png", this.tttTextureType, this.materialTexture);
    }

}
