/*
 * Replaces the first command run by SkillBallProcedure.execute with direct inventory handling. A
 * single BULLET_BALL stack goes into the player's main inventory or, when no slot fits, the item
 * is passed to m_19998_.
 */
package arai.jjkaddon.mixin;

import net.mcreator.jujutsucraft.init.JujutsucraftModItems;
import net.mcreator.jujutsucraft.procedures.SkillBallProcedure;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(value = SkillBallProcedure.class)
public class ReserveBallFix {
        @Redirect(
            at = @At(value = "INVOKE", target = "Lnet/minecraft/commands/Commands;performPrefixedCommand(Lnet/minecraft/commands/CommandSourceStack;Ljava/lang/String;)I", ordinal = 0),
            method = "execute",
            remap = true
    )
    private static int placeBulletBall(Commands instance, CommandSourceStack pSource, String pCommand, LevelAccessor world, double x, double y, double z, Entity entity) {
        // The cast assumes execute only runs for players.
        Player _player = (Player) entity;
        Inventory _inv = _player.m_150109_();
        int space = -1;
        // first main-inventory slot with a non-full bullet ball stack or an empty slot
        for (int i = 0; i < 36; i++) {
            // Both tests break on the first hit, so the lowest matching slot wins. Example: with
            // slot 0 holding another item, slot 1 empty and slot 4 holding 2 bullet balls, space
            // becomes 1.
            if(_inv.m_8020_(i).m_41720_().equals(JujutsucraftModItems.BULLET_BALL.get()) && _inv.m_8020_(i).m_41613_() < 4) {
                space = i;
                break;
            }
            if(_inv.m_8020_(i).m_41613_() == 0) {
                space = i;
                break;
            }
        }
        // space stays -1 only when all 36 slots are non-empty and none holds a bullet ball stack
        // of fewer than 4.
        if(space != -1) {
            _inv.m_36040_(space, new ItemStack(JujutsucraftModItems.BULLET_BALL.get(), 1));
        } else {
            _player.m_19998_(JujutsucraftModItems.BULLET_BALL.get());
        }
        // The original command never runs, and 0 is always returned instead.
        return 0;
    }
}
