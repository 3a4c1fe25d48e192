/*
 * Changes two parts of ReverseCursedTechniqueOnEffectActiveTickProcedure.execute. The second
 * addEffect call is redirected so that players get their FATIGUE lengthened by a fixed step
 * instead. After each LazyOptional.ifPresent call, players tagged RTClessDrain get a scaled copy
 * of the local Amount added to PlayerCursePowerChange.
 */
package arai.jjkaddon.mixin;

import arai.jjkaddon.capabilities.data.JujutsuData;

import com.llamalad7.mixinextras.sugar.Local;
import com.llamalad7.mixinextras.sugar.ref.LocalDoubleRef;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsucraft.procedures.ReverseCursedTechniqueOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = ReverseCursedTechniqueOnEffectActiveTickProcedure.class)
public class RTC2 {
        @Redirect(
            at = @At(value = "INVOKE", target = "Lnet/minecraft/world/entity/LivingEntity;addEffect(" +
                "Lnet/minecraft/world/effect/MobEffectInstance;)Z", ordinal = 1),
            method = "execute"
    )
    private static boolean extendFatigue(LivingEntity instance, MobEffectInstance pEffectInstance) {
        // The original effect instance is discarded for every entity, so non-players receive
        // nothing from this call.
        if(instance instanceof Player player) {
            JujutsuData.get(player);
            int difference = 20;
            // The step is 20 ticks, or 15 with the lessFatigue tag.
            if(player.m_19880_().contains("lessFatigue")) {
                difference = 15;
            }
            int fatigueDuration = 0;
            if(instance.m_21023_(JujutsucraftModMobEffects.FATIGUE.get())) {
                fatigueDuration = instance.m_21124_(JujutsucraftModMobEffects.FATIGUE.get()).m_19557_();
            }
            // extend fatigue by a fixed step, capped at 6000 ticks
            instance.m_21195_(JujutsucraftModMobEffects.FATIGUE.get());
            // Example: 5990 ticks remaining plus a step of 20 clamps to 6000. With no fatigue
            // present, the new instance lasts just the step.
            instance.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.FATIGUE.get(), Math.min(fatigueDuration + difference, 6000), 0, false, true));
        }

        // true is returned even for non-players, where nothing was applied.
        return true;
    }

    @Inject(
            at = @At(value = "INVOKE", target = "Lnet/minecraftforge/common/util/LazyOptional;ifPresent(Lnet/minecraftforge/common/util/NonNullConsumer;)V", shift = At.Shift.AFTER, remap = true),
            method = "execute",
            remap = false
    )
    private static void reduceCursePowerDrain(LevelAccessor world, double x, double y, double z, Entity entity, CallbackInfo ci, @Local(name = "Amount") LocalDoubleRef Amount) {
        // Assumes execute is only called for players; any other entity throws ClassCastException
        // here.
        Player _player = (Player) entity;
        double amount = Amount.get();
        if(_player.m_19880_().contains("RTClessDrain")) {
            // Example: an Amount of 10 adds 6 to the stored PlayerCursePowerChange. The local
            // Amount itself is left unchanged.
            amount *= 0.6;
            // orElse falls back to a fresh PlayerVariables when the capability is absent, and in
            // that case ifPresent below writes nothing.
            double cursePowerChange = entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerCursePowerChange + amount;
            // The new change is synced at once. This ifPresent sits in the handler, not in
            // execute, so it does not retrigger the injection.
            entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.PlayerCursePowerChange = cursePowerChange;
                capability.syncPlayerVariables(entity);
            });
        }
    }

}
