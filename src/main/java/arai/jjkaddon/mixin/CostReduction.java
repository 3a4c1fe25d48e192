/*
 * Lowers the stored technique cost for tagged players. The handler runs inside
 * TechniqueDecideProcedure.execute just before its first syncPlayerVariables call. It reads the
 * finished cost from the local finalCost and overwrites PlayerSelectCurseTechniqueCost in the
 * captured playerVars, so the sync that follows carries the reduced value.
 */
package arai.jjkaddon.mixin;

import com.llamalad7.mixinextras.sugar.Local;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsucraft.procedures.TechniqueDecideProcedure;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = TechniqueDecideProcedure.class)
public class CostReduction {
    @Inject(
            at = @At(value = "INVOKE", target = "Lnet/mcreator/jujutsucraft/network/JujutsucraftModVariables$PlayerVariables;syncPlayerVariables(Lnet/minecraft/world/entity/Entity;)V", ordinal = 0, shift = At.Shift.BEFORE),
            method = "execute",
            remap = false
    )
    private static void reduceTechniqueCost(Entity entity, boolean phase, boolean skip, double attack_rate, double minimum_attack_time, double technique_number, String Ability, CallbackInfo ci,
                                        @Local(name = "playerVars") JujutsucraftModVariables.PlayerVariables playerVars,
                                        @Local(name = "finalCost") double finalCost
                                        ) {
        // Non-players, and players whose m_19880_() set lacks the string movesCostLess, keep
        // whatever cost execute already stored.
        if(entity instanceof Player player) {
            // Example: a finalCost of 40 becomes 34. The value is always taken from finalCost and
            // not from the field, so repeated calls do not compound the discount.
            if(player.m_19880_().contains("movesCostLess")) {
                // 15% cheaper techniques for tagged players
                playerVars.PlayerSelectCurseTechniqueCost = finalCost * .85;
            }
        }
    }
}
