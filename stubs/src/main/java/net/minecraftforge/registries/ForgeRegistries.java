// Stand-in for Forge's ForgeRegistries, with vanilla's creative tab registry; filled at game start in this order.
package net.minecraftforge.registries;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class ForgeRegistries {
    public static final ForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>("sound_event");
    /**
     * Entries here are ParticleOptions, whereas Forge's PARTICLE_TYPES holds ParticleType values;
     * Forge also keeps many registries this stub lacks.
     */
    public static final ForgeRegistry<ParticleOptions> PARTICLE_TYPES = new ForgeRegistry<>("particle_type");
    public static final ForgeRegistry<Block> BLOCKS = new ForgeRegistry<>("block");
    public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<>("item");
    public static final ForgeRegistry<EntityType<?>> ENTITY_TYPES = new ForgeRegistry<>("entity_type");
    public static final ForgeRegistry<CreativeModeTab> CREATIVE_MODE_TABS = new ForgeRegistry<>("creative_mode_tab");
}
