// Stand-in for Sniff's Weapons' ClothedCuirassModel: the cuirass model bound to a stack, slot and wearer (nothing is drawn here).
package nl.sniffiandros.sniffsweapons.client.model;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class ClothedCuirassModel extends HumanoidModel<LivingEntity> {
    public final ItemStack stack;
    public final EquipmentSlot slot;
    public final LivingEntity entity;

    public ClothedCuirassModel(ModelPart root, ItemStack stack, EquipmentSlot slot, LivingEntity entity) {
        super(root);
        this.stack = stack;
        this.slot = slot;
        this.entity = entity;
    }

    public static LayerDefinition createBodyLayer() {
        return new LayerDefinition();
    }
}
