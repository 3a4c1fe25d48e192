/*
 * Draws block-breaking overlays over the positions in the shared
 * BarrierBreakProgessPacket.TRACKED_BARRIERS map, once per frame at the AFTER_BLOCK_ENTITIES
 * stage. onRenderLevel passes the pose stack and camera to renderBarrierBreaking only for that
 * stage. renderBarrierBreaking walks the map and removes stale entries in place. It renders each
 * remaining entry with the DESTROY_TYPES render type its progress byte selects.
 */
package arai.jjkaddon.client.render;

import arai.jjkaddon.network.packet.BarrierBreakProgessPacket;
import arai.jjkaddon.utility.JujuUtil;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.SheetedDecalTextureGenerator;

import java.util.Iterator;
import java.util.Map;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.client.model.data.ModelData;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class RenderEvents {
    @SubscribeEvent
    public void onRenderLevel(RenderLevelStageEvent event) {
        if (event.getStage() == RenderLevelStageEvent.Stage.AFTER_BLOCK_ENTITIES) {
            renderBarrierBreaking(event.getPoseStack(), event.getCamera());
        }
    }
    public static void renderBarrierBreaking(PoseStack pose, Camera camera) {

        Minecraft mc = Minecraft.m_91087_();
        Vec3 cameraPos = camera.m_90583_();

        Iterator<Map.Entry<BlockPos, Byte>> iterator = BarrierBreakProgessPacket.TRACKED_BARRIERS.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry<BlockPos, Byte> entry = iterator.next();
            BlockPos pos = entry.getKey();
            byte progress = entry.getValue();
            BlockState blockstate = mc.f_91073_.m_8055_(pos);

            // Entries are removed through the iterator so the loop can keep going over the map.
            // Progress is the index into DESTROY_TYPES, so anything outside 0 to 9 drops the
            // entry: a value of 10 is removed and never looked up.
            if (blockstate.m_60795_() || progress < 0 || progress > 9 || !JujuUtil.isBarrier(mc.f_91073_, pos)) {
                iterator.remove();
                continue;
            }
            //convert to camera space
            double interpX = pos.m_123341_() - cameraPos.m_7096_();
            double interpY = pos.m_123342_() - cameraPos.m_7098_();
            double interpZ = pos.m_123343_() - cameraPos.m_7094_();

            // This call is paired with m_85849_ at the end of the loop body, so the
            // camera-relative translation applies to this one block only. Removed entries skip
            // both calls.
            pose.m_85836_();
            pose.m_85837_(interpX, interpY, interpZ);
            PoseStack.Pose lastPose = pose.m_85850_();
            SheetedDecalTextureGenerator generator = new SheetedDecalTextureGenerator(
                    mc.m_91269_().m_110108_().m_6299_(ModRenderTypes.DESTROY_TYPES.get(progress)),
                    lastPose.m_252922_(),
                    lastPose.m_252943_(),
                    1f
            );

            ModelData modelData = mc.f_91073_.getModelDataManager().getAt(pos);
            // getAt can return null here, so EMPTY stands in and renderBreakingTexture always
            // receives a non-null value.
            if (modelData == null){
                modelData = ModelData.EMPTY;
            }
            mc.m_91289_().renderBreakingTexture(blockstate, pos, mc.f_91073_, pose, generator, modelData);
            pose.m_85849_();
        }
    }
}
