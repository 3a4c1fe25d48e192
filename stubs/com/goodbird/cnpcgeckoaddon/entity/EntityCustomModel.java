// Stand-in for the CustomNPCs Gecko add-on's EntityCustomModel: a model entity with its attack animation.
package com.goodbird.cnpcgeckoaddon.entity;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class EntityCustomModel extends LivingEntity {
    public String attackAnim = "";
    public EntityCustomModel(Level level) { super(level); }
}
