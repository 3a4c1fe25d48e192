/*
 * Grants ZONE alongside the jackpot effect. The handler is injected after each hasEffect call in
 * JackpotEffectStartedappliedProcedure.execute. It gives players a ZONE instance whose duration
 * copies that of the current JACKPOT instance.
 */
package arai.jjkaddon.mixin;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.procedures.JackpotEffectStartedappliedProcedure;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = JackpotEffectStartedappliedProcedure.class)
public class HakariZone {
    @Inject(
            at = @At(value = "INVOKE", target = "Lnet/minecraft/world/entity/LivingEntity;hasEffect(" +
                "Lnet/minecraft/world/effect/MobEffect;)Z", shift = At.Shift.AFTER),
            method = "execute"
    )
    private static void addInitialEffects(LevelAccessor world, Entity entity, CallbackInfo ci) {
        // Only players are handled; other entities pass through untouched.
        if(entity instanceof Player player) {
            // zone lasts as long as the jackpot, keeping an existing zone amplifier
            int zoneAmplifier = player.m_21023_(JujutsucraftModMobEffects.ZONE.get()) ? player.m_21124_(JujutsucraftModMobEffects.ZONE.get()).m_19564_() : 1;
            // Example: a JACKPOT whose m_19557_ is 300, with no ZONE present, yields ZONE for 300
            // ticks at amplifier 1, while an existing ZONE at amplifier 3 keeps 3. With no
            // ordinal, this runs after every hasEffect call in execute.
            player.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.ZONE.get(), player.m_21124_(JujutsucraftModMobEffects.JACKPOT.get()).m_19557_(), zoneAmplifier, false, false));
        }
    }


}
