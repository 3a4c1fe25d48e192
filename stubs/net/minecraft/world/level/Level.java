// Stand-in for Minecraft's Level: its side, server, entities by id, blocks (air where none is set) and registries.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.model.data.ModelDataManager;

/**
 * Concrete here; the game's Level is abstract, with client and server subclasses.
 */
public class Level implements LevelAccessor {
    private static final BlockState AIR = new BlockState(true, Set.of());
    public final Map<Integer, Entity> entities = new HashMap<>();
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final boolean clientSide;
    private final MinecraftServer server;
    private final RegistryAccess registryAccess = new RegistryAccess();
    private final ModelDataManager modelDataManager = new ModelDataManager();

    public Level(boolean clientSide, MinecraftServer server) {
        this.clientSide = clientSide;
        this.server = server;
    }

    public boolean m_5776_() { return clientSide; }
    public MinecraftServer m_7654_() { return server; }
    public Entity m_6815_(int id) { return entities.get(id); }
    /**
     * Unset positions read as air, with no chunks to load.
     */
    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, AIR); }
    public ModelDataManager getModelDataManager() { return modelDataManager; }
    @Override public RegistryAccess m_9598_() { return registryAccess; }
}
