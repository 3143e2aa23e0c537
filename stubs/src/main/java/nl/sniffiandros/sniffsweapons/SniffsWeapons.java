// Stand-in for Sniff's Weapons' mod class: registers its sounds and particles on its own bus, as the mod does.
package nl.sniffiandros.sniffsweapons;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import nl.sniffiandros.sniffsweapons.reg.ParticlesReg;
import nl.sniffiandros.sniffsweapons.reg.SoundsReg;

@Mod("sniffsweapons")
public class SniffsWeapons {
    public SniffsWeapons() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        SoundsReg.SOUNDS.register(bus);
        ParticlesReg.PARTICLES.register(bus);
    }
}
