// Stand-in for Minecraft's BlockRenderDispatcher: records each breaking texture it is asked to draw.
package net.minecraft.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.model.data.ModelData;
import org.joml.Vector3f;

public class BlockRenderDispatcher {
    public record Drawn(BlockPos pos, RenderType type, Vector3f offset) {}
    public final List<Drawn> drawn = new ArrayList<>();

    public void renderBreakingTexture(BlockState state, BlockPos pos, Level level, PoseStack pose, VertexConsumer consumer, ModelData modelData) {
        // Records the position, the consumer's render type and the pose translation instead of
        // drawing the block's model with the breaking texture, as Minecraft does.
        drawn.add(new Drawn(pos, consumer.type, pose.m_85850_().m_252922_().getTranslation(new Vector3f())));
    }
}
