/*
 * Replaces the first command issued by KeyReverseCursedTechniqueOnKeyPressedProcedure.execute. The
 * new command gives the player an infinite reverse_cursed_technique effect whose level comes from
 * the procedure's local level, raised by one for players tagged fasterRTC.
 */
package arai.jjkaddon.mixin;

import com.llamalad7.mixinextras.sugar.Local;
import com.llamalad7.mixinextras.sugar.ref.LocalDoubleRef;

import net.mcreator.jujutsucraft.procedures.KeyReverseCursedTechniqueOnKeyPressedProcedure;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(value = KeyReverseCursedTechniqueOnKeyPressedProcedure.class)
public class RTC1 {
    @Redirect(
            at = @At(value = "INVOKE", target = "Lnet/minecraft/commands/Commands;performPrefixedCommand(Lnet/minecraft/commands/CommandSourceStack;Ljava/lang/String;)I", ordinal = 0),
            method = "execute"
    )
    private static int giveReverseCursedTechnique(Commands instance, CommandSourceStack pSource, String pCommand, Entity entity, @Local(name = "level") LocalDoubleRef level) {
        // Non-players get no command at all, and pCommand and pSource from the original call are
        // ignored.
        if (entity instanceof Player _player) {
            double effectLevel = level.get();
            // Example: a level of 2 becomes amplifier 3 for a tagged player and stays 2 otherwise.
            // Math.round turns the double into the whole number the command string needs.
            if(_player.m_19880_().contains("fasterRTC")) {
                effectLevel += 1;
            }
            _player.m_20194_().m_129892_().m_230957_(
                    new CommandSourceStack(CommandSource.f_80164_, _player.m_20182_(), _player.m_20155_(),
                    _player.m_9236_() instanceof ServerLevel _serverLevel ? _serverLevel : null, 4, _player.m_7755_().getString(), _player.m_5446_(),
                    _player.m_9236_().m_7654_(), _player), "effect give @s jujutsucraft:reverse_cursed_technique infinite "+Math.round(effectLevel)+" true");
        }
        // The result of the issued command is not passed on; the redirected call always reports 0.
        return 0;
    }
}
