/*
 * Adds extra curse power regeneration for players tagged fasterCERegen. The handler runs in
 * PlayerTickEventProcedure.execute right before its second syncPlayerVariables call. It reads this
 * tick's change from the local currentCursePowerChange and writes a boosted PlayerCursePower into
 * the captured playerVars, so that sync sends it.
 */
package arai.jjkaddon.mixin;

import com.llamalad7.mixinextras.sugar.Local;
import com.llamalad7.mixinextras.sugar.ref.LocalDoubleRef;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsucraft.procedures.PlayerTickEventProcedure;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.eventbus.api.Event;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = PlayerTickEventProcedure.class)
public class PlayerTickEvent {
    @Inject(
            at = @At(value = "INVOKE", target = "Lnet/mcreator/jujutsucraft/network/JujutsucraftModVariables$PlayerVariables;syncPlayerVariables(Lnet/minecraft/world/entity/Entity;)V", ordinal = 1, shift = At.Shift.BEFORE),
            method = "execute(Lnet/minecraftforge/eventbus/api/Event;Lnet/minecraft/world/level/LevelAccessor;DDDLnet/minecraft/world/entity/Entity;)V",
            remap = false
    )
    private static void boostCursePowerRegen(Event event, LevelAccessor world, double x, double y, double z, Entity entity, CallbackInfo ci,
                                        @Local(name = "playerVars")JujutsucraftModVariables.PlayerVariables playerVars,
                                        @Local(name = "currentCursePowerChange") LocalDoubleRef currentCursePowerChange) {
        if(entity instanceof Player player) {
            // extra 20% of this tick's regeneration, clamped to [0, max]
            double finalCPGain = currentCursePowerChange.get() * .2;
            // Example: power 100.4, change 3 and max 500 give a gain of 0.6 and a stored value of
            // 101. A sum above PlayerCursePowerMAX stops at the max, and a negative change is
            // scaled the same way but floored at 0. Math.round always yields a whole number.
            double cursePower = Math.round(Math.max(Math.min(playerVars.PlayerCursePower + finalCPGain, playerVars.PlayerCursePowerMAX), 0));
            // The sum is computed for every player but stored only for tagged ones. The local
            // change is only read, never altered.
            if(player.m_19880_().contains("fasterCERegen")) {
                playerVars.PlayerCursePower = cursePower;
            }
        }
    }
}
