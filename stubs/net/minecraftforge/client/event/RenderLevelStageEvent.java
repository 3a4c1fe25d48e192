// Stand-in for Forge's RenderLevelStageEvent: the stage, pose and camera of a level render.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Camera;
import net.minecraftforge.eventbus.api.Event;

public record RenderLevelStageEvent(Stage getStage, PoseStack getPoseStack, Camera getCamera) implements Event {
    public enum Stage { AFTER_BLOCK_ENTITIES }
}
