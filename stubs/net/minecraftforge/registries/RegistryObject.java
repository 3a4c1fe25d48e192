// Stand-in for Forge's RegistryObject: the registered object.
package net.minecraftforge.registries;

public record RegistryObject<T>(T get) {}
