// Stand-in for Forge's DeferredRegister: keeps the bus it was registered on.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
    public IEventBus bus;
    public static <B> DeferredRegister<B> create(ResourceKey<? extends Registry<B>> registry, String modid) { return new DeferredRegister<>(); }
    /**
     * Only keeps the bus; Forge listens on it.
     */
    public void register(IEventBus bus) { this.bus = bus; }
}
