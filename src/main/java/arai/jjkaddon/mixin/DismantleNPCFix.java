/*
 * Injects into the jujutsucraft Dismantle procedure just before its lookAt call, letting Custom
 * NPCs pick the world-cutting variant from their persistent data. The procedure's local
 * canUseWorld is captured by reference, so setting it here changes which branch the rest of
 * execute takes. Non-NPC casters keep the value the procedure computed.
 */
package arai.jjkaddon.mixin;

import com.llamalad7.mixinextras.sugar.Local;
import com.llamalad7.mixinextras.sugar.ref.LocalBooleanRef;

import net.mcreator.jujutsucraft.procedures.DismantleProcedure;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

import noppes.npcs.entity.EntityCustomNpc;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = DismantleProcedure.class)
public class DismantleNPCFix {

    @Inject(method = "execute",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/world/entity/Entity;lookAt(Lnet/minecraft/commands/arguments/EntityAnchorArgument$Anchor;Lnet/minecraft/world/phys/Vec3;)V",
                    shift = At.Shift.BEFORE))
    private static void jjk$afterCanUseWorldSet(LevelAccessor world, double x, double y, double z, Entity entity, CallbackInfo ci,
                                         @Local(name = "canUseWorld") LocalBooleanRef canUseWorld) {
        if (entity instanceof EntityCustomNpc npc) {
            boolean canUseWorldCuttingSlash = npc.getPersistentData().m_128471_("canUseWorldCuttingSlash");
            // The effect is applied only when the level is not client side: 10 ticks at amplifier
            // 9, with ambient and visible both false.
            if (canUseWorldCuttingSlash && !npc.m_9236_().m_5776_()) {
                npc.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10, 9, false, false));
            }
            // Written for every NPC, so a missing or false tag forces false even if the procedure
            // had computed true.
            canUseWorld.set(canUseWorldCuttingSlash);
        }
    }
}
