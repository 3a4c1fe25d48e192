/*
 * Hooks the start of the jujutsucraft animation procedure so Custom NPC entities drive animations
 * from their persistent data. When an NPC's ANIMATION_1 attribute reads zero, its "skill" and
 * "cnt5" values are copied into ANIMATION_1 and ANIMATION_2. Then, if ANIMATION_1 is nonzero, the
 * NPC takes 1 damage of the jujutsucraft:start_animation type, all before the original procedure
 * body runs.
 */
package arai.jjkaddon.mixin;

import net.mcreator.jujutsucraft.init.JujutsucraftModAttributes;
import net.mcreator.jujutsucraft.procedures.PlayAnimationProcedure;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

import noppes.npcs.entity.EntityCustomNpc;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = PlayAnimationProcedure.class)
public class AnimationCNPC {

    /**
     * Runs at HEAD without cancelling, so the original execute body still runs afterwards with the
     * attributes already filled in.
     */
    @Inject(method = "execute", at = @At("HEAD"), remap = false)
    private static void addNpcAnimations(LevelAccessor world, Entity entity, CallbackInfo ci) {
        // Any other entity passes through untouched.
        if (entity instanceof EntityCustomNpc) {
            // Copy the NPC's current skill into the animation attributes when no animation is set yet
            if (((entity instanceof LivingEntity livingEntity && livingEntity.m_21204_().m_22171_(JujutsucraftModAttributes.ANIMATION_1.get())) ? livingEntity.m_21051_(JujutsucraftModAttributes.ANIMATION_1.get()).m_22115_() : 0.0) == 0) {
                // An NPC lacking the ANIMATION attribute reads as 0.0 above, so it enters this
                // branch, but each guarded write is then skipped. Example: skill 5.0 and cnt5 2.0
                // become ANIMATION_1 5.0 and ANIMATION_2 2.0.
                if (entity instanceof LivingEntity livingEntity && livingEntity.m_21204_().m_22171_(JujutsucraftModAttributes.ANIMATION_1.get()))
                    livingEntity.m_21051_(JujutsucraftModAttributes.ANIMATION_1.get()).m_22100_(entity.getPersistentData().m_128459_("skill"));
                if (entity instanceof LivingEntity livingEntity && livingEntity.m_21204_().m_22171_(JujutsucraftModAttributes.ANIMATION_2.get()))
                    livingEntity.m_21051_(JujutsucraftModAttributes.ANIMATION_2.get()).m_22100_(entity.getPersistentData().m_128459_("cnt5"));
            }
            // Re-read after the copy, so either a nonzero skill just written or an animation
            // already set triggers the damage. A skill of 0 leaves the attribute at zero, and
            // nothing is dealt.
            if (((entity instanceof LivingEntity livingEntity && livingEntity.m_21204_().m_22171_(JujutsucraftModAttributes.ANIMATION_1.get())) ? livingEntity.m_21051_(JujutsucraftModAttributes.ANIMATION_1.get()).m_22115_() : 0.0) != 0) {
                // The damage type is resolved by key through the world's registry access on every
                // call.
                entity.m_6469_(new DamageSource(world.m_9598_()
                        .m_175515_(Registries.f_268580_)
                        .m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
                                new ResourceLocation("jujutsucraft:start_animation")))), 1);
            }
        }
    }
}
