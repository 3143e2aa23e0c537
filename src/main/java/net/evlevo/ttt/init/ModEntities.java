/*
 * Registers the "thrown_spear" entity type in the "ttt" namespace, built through
 * ThrownSpearEntity::new in MobCategory.MISC; as with the creative tab, nothing is registered
 * until register(eventBus) attaches ENTITY_TYPES to the mod event bus.
 */
package net.evlevo.ttt.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.evlevo.ttt.entity.ThrownSpearEntity;

public class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "ttt");
    public static final RegistryObject<EntityType<ThrownSpearEntity>> THROWN_SPEAR = ENTITY_TYPES.register("thrown_spear", () ->
            EntityType.Builder.<ThrownSpearEntity>m_20704_(ThrownSpearEntity::new, MobCategory.MISC)
                    .m_20699_(0.5F, 0.5F) // Size of the hitbox
                    .m_20702_(4) // How far away players can see it
                    .m_20717_(20) // How often it updates position
                    .m_20712_(new ResourceLocation("ttt", "thrown_spear").toString()));

    public static void register(IEventBus eventBus) {
        ENTITY_TYPES.register(eventBus);
    }
}
