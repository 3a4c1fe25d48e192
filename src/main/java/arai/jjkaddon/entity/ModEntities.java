/*
 * Holds the deferred register for entity types in the jjkaddon namespace and attaches it to a
 * given event bus.
 */
package arai.jjkaddon.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITIES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "jjkaddon");

    /**
     * Entity types must be added to ENTITIES before this bus fires its registration events.
     */
    public static void registerAllEntities(IEventBus eventBus) {
        ENTITIES.register(eventBus);
    }


}
