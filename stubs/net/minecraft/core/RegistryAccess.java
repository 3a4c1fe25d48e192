// Stand-in for Minecraft's RegistryAccess: holds the registries it is given.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.ResourceKey;

public class RegistryAccess {
    public final Map<ResourceKey<?>, Registry<?>> registries = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T> Registry<T> m_175515_(ResourceKey<? extends Registry<T>> key) {
        if (!registries.containsKey(key)) throw new IllegalStateException("Missing registry: " + key);
        return (Registry<T>) registries.get(key);
    }
}
