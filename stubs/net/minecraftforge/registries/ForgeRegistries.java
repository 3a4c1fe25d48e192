// Stand-in for Forge's ForgeRegistries: the registry keys the add-on names.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;

public class ForgeRegistries {
    public static final ResourceKey<Registry<EntityType<?>>> ENTITY_TYPES = new ResourceKey<>(new ResourceLocation("root"), new ResourceLocation("entity_type"));
}
