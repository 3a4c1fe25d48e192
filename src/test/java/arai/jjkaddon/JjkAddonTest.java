/*
 * Checks each user-facing path of the add-on through Example's static harness, resetting shared
 * state before every test. Start-up, the secret check on server start, the digest sent on join,
 * burnout key forwarding, the barrier overlay and NPC animation are each driven by posting an
 * event or sending a packet. The result is then read back from the harness.
 */
package arai.jjkaddon;

import static arai.jjkaddon.Example.*;
import static org.junit.jupiter.api.Assertions.*;

import arai.jjkaddon.capabilities.data.*;
import arai.jjkaddon.client.*;
import arai.jjkaddon.client.render.*;
import arai.jjkaddon.common.*;
import arai.jjkaddon.config.*;
import arai.jjkaddon.entity.*;
import arai.jjkaddon.network.packet.*;
import com.goodbird.cnpcgeckoaddon.entity.*;
import com.mojang.blaze3d.platform.*;
import com.mojang.blaze3d.vertex.*;
import io.netty.buffer.*;
import java.io.*;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.renderer.block.BlockRenderDispatcher.Drawn;
import net.minecraft.core.*;
import net.minecraft.network.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.event.entity.player.PlayerEvent.PlayerLoggedInEvent;
import net.minecraftforge.event.server.*;
import net.minecraftforge.fml.*;
import net.minecraftforge.fml.config.*;
import noppes.npcs.entity.*;
import org.joml.*;
import org.junit.jupiter.api.*;
import org.lwjgl.glfw.*;

/**
 * The start, licence check, join, burnout key, barrier overlay and NPC animation, through the
 * mod's own buses and channel as Example wires them.
 */
class JjkAddonTest {
    @BeforeEach
    void reset() {
        // The harness is static and shared across tests. Sent packets, the verified flag and any
        // open screen are cleared so one test's leftovers cannot decide another's counts.
        CONNECTION.sent.clear();
        AuthState.verified = false;
        MC.f_91080_ = null;
    }

    @Test
    void startRegistersConfigEntitiesKeyMappingAndMixins() throws Exception {
        // Constructing the mod in Example registered the SERVER spec and bound the entity registry
        // to the mod bus. The key mapping event collects only BURNOUT_KEY, which matches the comma
        // key.
        assertSame(ServerConfig.SPEC, ModLoadingContext.get().configs.get(ModConfig.Type.SERVER));
        assertSame(MOD_BUS, ModEntities.ENTITIES.bus);
        RegisterKeyMappingsEvent event = new RegisterKeyMappingsEvent();
        MOD_BUS.post(event);
        assertEquals(List.of(KeyHandler.BURNOUT_KEY), event.mappings);
        assertTrue(KeyHandler.BURNOUT_KEY.isActiveAndMatches(InputConstants.m_84827_(GLFW.GLFW_KEY_COMMA, 0)));
        String config = new String(JjkAddon.class.getResourceAsStream("/jjkaddon.mixins.json").readAllBytes());
        // Every compiled class in the mixin package must be named in jjkaddon.mixins.json. Adding
        // a mixin means updating both the config and the count of 13.
        String[] mixins = new File(JjkAddon.class.getResource("mixin").toURI()).list();
        assertEquals(13, mixins.length);
        for (String mixin : mixins) assertTrue(config.contains('"' + mixin.replace(".class", "") + '"'), mixin);
    }

    @Test
    void serverStartRefusesEmptyAndWrongSecret() {
        for (String secret : List.of("", "wrong")) {
            ServerConfig.AUTH_SECRET.set(secret);
            // Both the empty default and a wrong value must abort start with exactly the message
            // "Crash.".
            assertEquals("Crash.", assertThrows(RuntimeException.class, () -> post(new ServerStartingEvent(SERVER))).getMessage());
        }
    }

    @Test
    void joinSendsDigestOfClientSecretOnlyWhenSet() {
        ServerConfig.AUTH_SECRET_CLIENT.set("");
        post(new PlayerLoggedInEvent(SERVER_PLAYER));
        // With an empty client secret, no packet is sent and the client stays unverified.
        assertEquals(List.of(), CONNECTION.sent);
        assertFalse(AuthState.verified);

        ServerConfig.AUTH_SECRET_CLIENT.set("abc");
        post(new PlayerLoggedInEvent(SERVER_PLAYER));
        assertTrue(AuthState.verified);
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        ((AuthPacket) CONNECTION.sent.get(0)).encode(buf);
        // Encoding the sent packet and reading it back yields the string the client received,
        // which must equal the fixed 64-character lower-case hex expected for "abc".
        assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad", buf.m_130277_());
    }

    @Test
    void burnoutPressAndEvenTickRepeatsReachServerWithNoScreen() {
        // The tick 5 press and the tick 6 repeat each send a packet, giving the two counted at the
        // end. The tick 7 repeat, the release, the press of another key and a press while a Screen
        // is open all send nothing.
        JujutsuData data = JujutsuData.get(SERVER_PLAYER);
        key(5, GLFW.GLFW_KEY_COMMA, GLFW.GLFW_PRESS);
        assertTrue(data.burnoutPressed && !data.burnoutHeld);
        key(6, GLFW.GLFW_KEY_COMMA, GLFW.GLFW_REPEAT);
        assertTrue(data.burnoutHeld && !data.burnoutPressed);

        key(7, GLFW.GLFW_KEY_COMMA, GLFW.GLFW_REPEAT);
        key(8, GLFW.GLFW_KEY_COMMA, GLFW.GLFW_RELEASE);
        key(8, GLFW.GLFW_KEY_A, GLFW.GLFW_PRESS);
        MC.f_91080_ = new Screen();
        key(8, GLFW.GLFW_KEY_COMMA, GLFW.GLFW_PRESS);
        assertEquals(2, CONNECTION.sent.size());
    }

    @Test
    void barrierOverlayDrawsTrackedBarriersAndDropsTheRest() {
        // The camera at (1, 60, 0.5) and the barrier at (3, 65, -2) give the expected offset (3-1,
        // 65-60, -2-0.5) = (2, 5, -2.5). The overlay draws each block relative to the camera,
        // using the render type for its progress, here 7.
        BlockPos barrier = new BlockPos(3, 65, -2), air = new BlockPos(0, 9, 0), stone = new BlockPos(1, 9, 0), tooFar = new BlockPos(2, 9, 0);
        CLIENT_LEVEL.blocks.put(barrier, BARRIER);
        CLIENT_LEVEL.blocks.put(stone, new BlockState(false, Set.of()));
        CLIENT_LEVEL.blocks.put(tooFar, BARRIER);
        toClient(new BarrierBreakProgessPacket(barrier, (byte) 7));
        toClient(new BarrierBreakProgessPacket(air, (byte) 1));
        toClient(new BarrierBreakProgessPacket(stone, (byte) 2));
        toClient(new BarrierBreakProgessPacket(tooFar, (byte) 10));
        // Earlier tests or Example's main may already have drawn, so clearing leaves only this
        // frame's draws.
        MC.m_91289_().drawn.clear();

        post(new RenderLevelStageEvent(RenderLevelStageEvent.Stage.AFTER_BLOCK_ENTITIES, new PoseStack(), new Camera(new Vec3(1, 60, 0.5))));
        assertEquals(List.of(new Drawn(barrier, ModRenderTypes.DESTROY_TYPES.get(7), new Vector3f(2, 5, -2.5f))), MC.m_91289_().drawn);
        // After the frame only the barrier stays tracked. The air, stone and far barrier positions
        // are gone, and none of them was drawn.
        assertEquals(Set.of(barrier), BarrierBreakProgessPacket.TRACKED_BARRIERS.keySet());
    }

    @Test
    void npcAnimationSetsModelAttackAnimForKnownNpcOnly() {
        EntityCustomNpc npc = new EntityCustomNpc(CLIENT_LEVEL);
        EntityCustomModel model = new EntityCustomModel(CLIENT_LEVEL);
        npc.modelData.entity = model;
        toClient(new NpcAnimationPacket(npc.m_19879_(), "slash"));
        assertEquals("slash", model.attackAnim);
        // An id that no entity has leaves the model's last animation in place rather than failing.
        toClient(new NpcAnimationPacket(-1, "kick"));
        assertEquals("slash", model.attackAnim);
    }
}
