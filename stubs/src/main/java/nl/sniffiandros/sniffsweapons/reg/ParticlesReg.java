// Stand-in for Sniff's Weapons' ParticlesReg: its weapon particles.
package nl.sniffiandros.sniffsweapons.reg;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ParticlesReg {
    public static final DeferredRegister<ParticleOptions> PARTICLES = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "sniffsweapons");
    public static final RegistryObject<SimpleParticleType> HEAVY_SWEEP_PARTICLE = particle("heavy_sweep");
    public static final RegistryObject<SimpleParticleType> SHOCKWAVE_PARTICLE = particle("shockwave");
    public static final RegistryObject<SimpleParticleType> HIT_PARTICLE = particle("hit");
    public static final RegistryObject<SimpleParticleType> BONK_SWEEP_PARTICLE = particle("bonk_sweep");
    public static final RegistryObject<SimpleParticleType> POKE_SWEEP_PARTICLE = particle("poke_sweep");

    private static RegistryObject<SimpleParticleType> particle(String name) {
        return PARTICLES.register(name, () -> new SimpleParticleType("sniffsweapons:" + name));
    }
}
