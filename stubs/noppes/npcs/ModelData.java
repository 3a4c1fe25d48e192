// Stand-in for CustomNPCs' ModelData: the entity an NPC is drawn as.
package noppes.npcs;

import net.minecraft.world.entity.LivingEntity;
import noppes.npcs.entity.EntityCustomNpc;

public class ModelData {
    public LivingEntity entity;
    public LivingEntity getEntity(EntityCustomNpc npc) { return entity; }
}
