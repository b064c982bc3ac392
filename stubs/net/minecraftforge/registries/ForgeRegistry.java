// Stand-in of Forge, not the real loader.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> {
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

    /**
     * Overwrites duplicates unchecked; Forge rejects them.
     */
    public V register(ResourceLocation id, V value) { entries.put(id, value); return value; }
    public V getValue(ResourceLocation id) { return entries.get(id); }
}
