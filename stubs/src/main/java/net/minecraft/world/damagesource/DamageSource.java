// Stand-in for Minecraft 1.20.1's DamageSource: what kind of damage, and who caused it.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;

public class DamageSource {
    private final String type;
    @Nullable
    private final Entity entity;
    public DamageSource(String type, @Nullable Entity entity) {
        this.type = type;
        this.entity = entity;
    }

    public String getType() {
        return type;
    }

    @Nullable
    public Entity getEntity() {
        return entity;
    }
}
