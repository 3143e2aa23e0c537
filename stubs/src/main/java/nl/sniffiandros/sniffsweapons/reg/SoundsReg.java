// Stand-in for Sniff's Weapons' SoundsReg: its weapon sounds.
package nl.sniffiandros.sniffsweapons.reg;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SoundsReg {
    public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "sniffsweapons");
    public static final RegistryObject<SoundEvent> GREAT_AXE_HIT = sound("great_axe_hit");
    public static final RegistryObject<SoundEvent> GREAT_AXE_SLAM = sound("great_axe_slam");
    public static final RegistryObject<SoundEvent> GREAT_PICKAXE_HIT = sound("great_pickaxe_hit");
    public static final RegistryObject<SoundEvent> GREAT_PICKAXE_SLAM = sound("great_pickaxe_slam");
    public static final RegistryObject<SoundEvent> NAGINATA_SWEEP = sound("naginata_sweep");

    private static RegistryObject<SoundEvent> sound(String name) {
        return SOUNDS.register(name, () -> SoundEvent.createVariableRangeEvent(new ResourceLocation("sniffsweapons", name)));
    }
}
