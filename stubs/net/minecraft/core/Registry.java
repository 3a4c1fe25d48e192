// Stand-in for Minecraft's Registry: holds the entries it is given.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.ResourceKey;

public class Registry<T> {
    public final Map<ResourceKey<T>, T> entries = new HashMap<>();

    public Holder<T> m_246971_(ResourceKey<T> key) {
        if (!entries.containsKey(key)) throw new IllegalStateException("Missing key in registry: " + key);
        return new Holder<>(key, entries.get(key));
    }
}
