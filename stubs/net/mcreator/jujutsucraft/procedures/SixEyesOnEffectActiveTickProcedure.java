// Stand-in for JujutsuCraft's Six Eyes tick procedure: records the entities it ran for.
package net.mcreator.jujutsucraft.procedures;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SixEyesOnEffectActiveTickProcedure {
    public static final List<Entity> RAN = new ArrayList<>();
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) { RAN.add(entity); }
}
