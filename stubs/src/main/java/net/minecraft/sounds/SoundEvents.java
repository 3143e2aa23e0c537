// Stand-in for Minecraft 1.20.1's SoundEvents: the vanilla sounds the mod plays.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

/**
 * Unregistered events; f_11913_'s id is its field name, not a vanilla sound.
 */
public class SoundEvents {
    public static final SoundEvent f_11676_ = sound("item.armor.equip_gold");
    public static final SoundEvent f_11677_ = sound("item.armor.equip_iron");
    public static final SoundEvent f_12515_ = sound("item.trident.hit_ground");
    public static final SoundEvent f_12516_ = sound("item.trident.return");
    public static final SoundEvent f_12520_ = sound("item.trident.throw");
    public static final SoundEvent f_12018_ = sound("entity.item.break");
    public static final SoundEvent f_11913_ = sound("f_11913_");

    private static SoundEvent sound(String name) {
        return SoundEvent.createVariableRangeEvent(new ResourceLocation(name));
    }
}
