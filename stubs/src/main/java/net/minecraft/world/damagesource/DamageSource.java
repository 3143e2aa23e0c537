// Stand-in for Minecraft 1.20.1's DamageSource: what kind of damage, and who caused it.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;

public class DamageSource {
    private final String type;
    @Nullable
    private final Entity entity;
    @Nullable
    private final Entity directEntity;

    public DamageSource(String type, @Nullable Entity entity, @Nullable Entity directEntity) {
        this.type = type;
        this.entity = entity;
        this.directEntity = directEntity;
    }

    public String getType() {
        return type;
    }

    @Nullable
    public Entity getEntity() {
        return entity;
    }

    @Nullable
    public Entity getDirectEntity() {
        return directEntity;
    }
}
