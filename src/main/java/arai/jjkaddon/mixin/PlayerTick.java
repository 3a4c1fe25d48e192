/*
 * Targets PlayerTickEventProcedure but adds no handlers or members to it.
 */
package arai.jjkaddon.mixin;

import net.mcreator.jujutsucraft.procedures.PlayerTickEventProcedure;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(value = PlayerTickEventProcedure.class)
public class PlayerTick {

}
