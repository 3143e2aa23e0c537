// Stand-in for Forge's ForgeRegistry: a registry's entries by id, refusing a duplicate id.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> {
    /** Every registry by name, in the order they are filled at game start. */
    private static final Map<ResourceLocation, ForgeRegistry<?>> BY_NAME = new LinkedHashMap<>();
    private final ResourceLocation name;
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> keys = new IdentityHashMap<>();

    ForgeRegistry(String name) {
        this.name = new ResourceLocation(name);
        BY_NAME.put(this.name, this);
    }

    @Nullable
    public static ForgeRegistry<?> byName(ResourceLocation name) {
        return BY_NAME.get(name);
    }

    public static List<ForgeRegistry<?>> all() {
        return new ArrayList<>(BY_NAME.values());
    }

    public void register(ResourceLocation id, V value) {
        if (entries.containsKey(id)) {
            throw new IllegalStateException("Duplicate id " + id + " in registry " + name);
        }
        entries.put(id, value);
        // A value given a second id is kept, and getKey then returns the later id; Forge refuses
        // it.
        keys.put(value, id);
    }

    @Nullable
    public V getValue(ResourceLocation id) {
        return entries.get(id);
    }

    @Nullable
    public ResourceLocation getKey(V value) {
        return keys.get(value);
    }

    public Set<ResourceLocation> getKeys() {
        return entries.keySet();
    }

    @Override
    public String toString() {
        return name.toString();
    }
}
