/*
 * Clothed cuirass that keeps the parent's behaviour but swaps in a per-material overlay texture
 * from this mod's namespace. On the client it also supplies a ClothedCuirassModel for rendering.
 * The material name given at construction fills the overlay path, and every non-overlay pass uses
 * the parent mod's shared color texture.
 */
package net.evlevo.ttt.item;

import java.util.Locale;
import java.util.Objects;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import nl.sniffiandros.sniffsweapons.client.model.ClothedCuirassModel;
import nl.sniffiandros.sniffsweapons.item.ClothedCuirassItem;

import org.jetbrains.annotations.NotNull;

public class TTTClothedCuirassItem extends ClothedCuirassItem {

    private final String customMaterialTexture;

    public TTTClothedCuirassItem(ArmorMaterial material, String customMaterialTexture, int color, Item.Properties properties) {
        super(material, color, properties);
        this.customMaterialTexture = customMaterialTexture;
    }

    @Nullable
    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
        // Objects.equals keeps a null type out of the overlay branch. Example:
        // customMaterialTexture "steel" gives
        // ttt:textures/models/armor/clothed_steel_cuirass_layer.png, and Locale.ROOT keeps that
        // formatting the same in every locale.
        if (Objects.equals(type, "overlay")) {
            return String.format(Locale.ROOT, "ttt:textures/models/armor/clothed_%s_cuirass_layer.png", customMaterialTexture);
        }
        return "sniffsweapons:textures/models/armor/clothed_cuirass_color.png";
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        super.initializeClient(consumer);

        // Added after super's registration, so the consumer receives two extensions; this one
        // builds a new layer and model on each call and ignores original.
        consumer.accept(new IClientItemExtensions() {
            @Override
            public @NotNull HumanoidModel<?> getHumanoidArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot equipmentSlot, HumanoidModel<?> original) {
                return new ClothedCuirassModel(ClothedCuirassModel.createBodyLayer().m_171564_(), itemStack, equipmentSlot, livingEntity);
            }
        });
    }
}
