// Stand-in for Forge's ModelDataManager: model data by position.
package net.minecraftforge.client.model.data;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.BlockPos;

public class ModelDataManager {
    public final Map<BlockPos, ModelData> data = new HashMap<>();
    public ModelData getAt(BlockPos pos) { return data.get(pos); }
}
