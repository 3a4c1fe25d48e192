/*
 * Runs the add-on end to end through one server, one client and one connection, all held in static
 * fields. The static block constructs JjkAddon as Forge would, then gives the client a level and a
 * local player, so everything that follows sees a loaded client. main then walks through key
 * mapping, a server start with a wrong secret, a join, a burnout key press, two barrier progress
 * packets with a render pass, and an NPC animation. It prints what each step leaves behind.
 * JjkAddonTest reuses the same static fields and helpers.
 */
package arai.jjkaddon;

import arai.jjkaddon.capabilities.data.*;
import arai.jjkaddon.common.*;
import arai.jjkaddon.config.*;
import arai.jjkaddon.network.*;
import arai.jjkaddon.network.packet.*;
import com.goodbird.cnpcgeckoaddon.entity.*;
import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.player.*;
import net.minecraft.core.*;
import net.minecraft.network.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.tags.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.player.*;
import net.minecraftforge.event.server.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.network.*;
import noppes.npcs.entity.*;
import org.lwjgl.glfw.*;

/**
 * Plays Forge's part and no more: builds the mod as Forge would, one server and one client joined
 * by one connection, then posts each job's event or sends its packet and prints what comes back.
 */
public class Example {
    static final IEventBus MOD_BUS = FMLJavaModLoadingContext.get().getModEventBus();
    static final MinecraftServer SERVER = new MinecraftServer();
    static final Level CLIENT_LEVEL = new Level(true, null);
    static final Connection CONNECTION = new Connection();
    static final ServerPlayer SERVER_PLAYER = new ServerPlayer(new ServerLevel(SERVER), CONNECTION);
    static final Minecraft MC = Minecraft.m_91087_();
    /**
     * This state carries the same tag that JujuUtil.BARRIER checks, so any position holding it
     * counts as a barrier.
     */
    static final BlockState BARRIER = new BlockState(false, Set.of(BlockTags.create(new ResourceLocation("jujutsucraft:barrier"))));

    static {
        // Constructing the mod registers all handlers and channel messages, and every post and
        // send below depends on it having run first.
        new JjkAddon();
        MC.f_91073_ = CLIENT_LEVEL;
        MC.f_91074_ = new LocalPlayer(CLIENT_LEVEL, CONNECTION);
    }

    static void post(Event event) {
        MinecraftForge.EVENT_BUS.post(event);
    }

    static void key(int tick, int key, int action) {
        // The tick is stored before posting because the key handler decides on repeats by tick.
        // JjkAddonTest shows a repeat on tick 6 being sent and one on tick 7 not.
        MC.f_91074_.f_19797_ = tick;
        post(new InputEvent.Key(key, 0, action));
    }

    static void toClient(Object packet) {
        // Delivers the packet over the shared connection to the client-side handlers.
        ModNetworking.CHANNEL.sendTo(packet, SERVER_PLAYER.f_8906_.f_9742_, NetworkDirection.PLAY_TO_CLIENT);
    }

    public static void main(String[] args) {
        RegisterKeyMappingsEvent mappings = new RegisterKeyMappingsEvent();
        MOD_BUS.post(mappings);
        System.out.println("key mappings registered: " + mappings.mappings.size());

        // A wrong secret makes the start handler throw, so the refusal is caught and printed
        // rather than ending main.
        ServerConfig.AUTH_SECRET.set("not the secret");
        try {
            post(new ServerStartingEvent(SERVER));
            System.out.println("server started");
        } catch (RuntimeException e) {
            System.out.println("server start refused: " + e.getMessage());
        }

        // Set before the join so the join handler has a client secret to hash and send.
        ServerConfig.AUTH_SECRET_CLIENT.set("client secret");
        post(new PlayerEvent.PlayerLoggedInEvent(SERVER_PLAYER));
        System.out.println("after join, AuthState.verified = " + AuthState.verified);

        // A first press on tick 2, an even tick, sends pressed true and held false to the server.
        key(2, GLFW.GLFW_KEY_COMMA, GLFW.GLFW_PRESS);
        JujutsuData data = JujutsuData.get(SERVER_PLAYER);
        System.out.println("burnout key on the server: pressed = " + data.burnoutPressed + ", held = " + data.burnoutHeld);

        BlockPos barrier = new BlockPos(1, 64, 1);
        BlockPos stone = new BlockPos(2, 64, 1);
        CLIENT_LEVEL.blocks.put(barrier, BARRIER);
        CLIENT_LEVEL.blocks.put(stone, new BlockState(false, Set.of()));
        // Only the first position holds a barrier. The render pass is expected to drop the stone
        // entry, leaving just the barrier tracked.
        toClient(new BarrierBreakProgessPacket(barrier, (byte) 3));
        toClient(new BarrierBreakProgessPacket(stone, (byte) 5));
        // Posting at the AFTER_BLOCK_ENTITIES stage drives the overlay, whose draws land in the
        // block renderer's drawn list.
        post(new RenderLevelStageEvent(RenderLevelStageEvent.Stage.AFTER_BLOCK_ENTITIES, new PoseStack(), new Camera(new Vec3(0, 60, 0))));
        System.out.println("drawn: " + MC.m_91289_().drawn);
        System.out.println("still tracked: " + BarrierBreakProgessPacket.TRACKED_BARRIERS);

        EntityCustomNpc npc = new EntityCustomNpc(CLIENT_LEVEL);
        EntityCustomModel model = new EntityCustomModel(CLIENT_LEVEL);
        npc.modelData.entity = model;
        // The packet carries the NPC's m_19879_ value and an animation name, and the line below
        // prints the attackAnim it leaves on the model.
        toClient(new NpcAnimationPacket(npc.m_19879_(), "attack"));
        System.out.println("NPC model attackAnim = " + model.attackAnim);
    }
}
