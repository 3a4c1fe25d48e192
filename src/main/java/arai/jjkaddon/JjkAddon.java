/*
 * Constructed once by Forge as the mod's entry point, it wires every part of the add-on before any
 * game event fires. Config, channel messages and entities are registered first, so the join and
 * key handlers registered later can read the config and send on the channel. The server start and
 * join handlers go on the game bus on both sides. Key mapping, key input, client and render
 * handlers are added only on the client distribution.
 */
package arai.jjkaddon;

import arai.jjkaddon.client.KeyHandler;
import arai.jjkaddon.client.render.RenderEvents;
import arai.jjkaddon.config.ServerConfig;
import arai.jjkaddon.entity.ModEntities;
import arai.jjkaddon.events.ClientEvents;
import arai.jjkaddon.events.ServerAuthChecker;
import arai.jjkaddon.events.ServerJoinHandler;
import arai.jjkaddon.network.ModNetworking;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

@Mod("jjkaddon")
public class JjkAddon {
    public JjkAddon() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModLoadingContext.get().registerConfig(ModConfig.Type.SERVER, ServerConfig.SPEC);
        ModNetworking.register();
        // The entity registry attaches to the mod bus here, so this call belongs in the
        // constructor, before that bus starts firing registry events.
        ModEntities.registerAllEntities(modBus);
        MinecraftForge.EVENT_BUS.register(new ServerAuthChecker());
        MinecraftForge.EVENT_BUS.register(new ServerJoinHandler());
        // Keeping the client-only handlers behind this check means a dedicated server never
        // registers them.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            modBus.addListener(EventPriority.NORMAL, false, RegisterKeyMappingsEvent.class, KeyHandler::registerKeyMappings);
            MinecraftForge.EVENT_BUS.addListener(EventPriority.NORMAL, false, InputEvent.Key.class, KeyHandler::onKeyInput);
            MinecraftForge.EVENT_BUS.register(new ClientEvents());
            MinecraftForge.EVENT_BUS.register(new RenderEvents());
        }
    }
}
