/*
 * Replaces the delayed work queued by DomainExpansionEffectExpiresProcedure.execute. The first
 * queueServerWork call there is redirected and its delay and Runnable are dropped. A new task
 * queued one tick later applies UNSTABLE and FATIGUE to the expiring entity.
 */
package arai.jjkaddon.mixin;

import net.mcreator.jujutsucraft.JujutsucraftMod;
import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.procedures.DomainExpansionEffectExpiresProcedure;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(value = DomainExpansionEffectExpiresProcedure.class)
public class DomainBreakTime {
        @Redirect(
            at = @At(value = "INVOKE", target = "Lnet/mcreator/jujutsucraft/JujutsucraftMod;queueServerWork(ILjava/lang/Runnable;)V", ordinal = 0),
            method = "execute",
            remap = false
    )
    private static void queueUnstableAndFatigue(int delay, Runnable r, LevelAccessor world, double x, double y, double z, Entity entity) {
        // The original r never runs, so anything it did is lost, and the fixed delay of 1 replaces
        // the delay argument.
        JujutsucraftMod.queueServerWork(1, () -> {
            // Effects are only touched for living entities whose level's m_5776_() is false.
            if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
                // UNSTABLE is cleared with m_21195_ before the fresh 600-tick, amplifier 0
                // instance with both flags false is added.
                _entity.m_21195_(JujutsucraftModMobEffects.UNSTABLE.get());
                _entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.UNSTABLE.get(), 600, 0, false, false));
                // Example: with m_19557_ of the running fatigue at 250, the new instance lasts 850
                // ticks; with no fatigue it lasts 600.
                int fatigueDuration = 600;
                // stack onto any fatigue that is still running
                if (_entity.m_21023_(JujutsucraftModMobEffects.FATIGUE.get()))
                    fatigueDuration += _entity.m_21124_(JujutsucraftModMobEffects.FATIGUE.get()).m_19557_();
                _entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.FATIGUE.get(), fatigueDuration, 0, false, true));
            }
        });
    }



}
