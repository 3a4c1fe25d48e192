/*
 * Replaces the follow-up work of MythicalBeastAmberEffectEffectExpiresProcedure.execute. Each
 * queueServerWork call there is redirected and its delay and Runnable are dropped. A task one tick
 * later clears slot 39 for players and then calls m_6074_ on the entity.
 */
package arai.jjkaddon.mixin;

import net.mcreator.jujutsucraft.JujutsucraftMod;
import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.procedures.MythicalBeastAmberEffectEffectExpiresProcedure;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(value = MythicalBeastAmberEffectEffectExpiresProcedure.class)
public class KashimoExpire {
    @Redirect(
            at = @At(value = "INVOKE", target = "Lnet/mcreator/jujutsucraft/JujutsucraftMod;queueServerWork(ILjava/lang/Runnable;)V"),
            method = "execute",
            remap = false
    )
    private static void removeHelmetAndKill(int delay, Runnable r, LevelAccessor world, Entity entity, double amplifier) {
        // The fixed delay of 1 replaces the delay argument, and r never runs. For a player on a
        // level whose m_5776_() is false and with a non-null m_20194_(), slot 39 is overwritten
        // with ItemStack.f_41583_. Any living entity then gets m_6074_.
        JujutsucraftMod.queueServerWork(1, () -> {
            // The early return skips all of this when the entity carries
            // MYTHICAL_BEAST_AMBER_EFFECT again by then, so an effect renewed within that tick
            // leaves the entity untouched.
            if (entity instanceof LivingEntity livingEntity && livingEntity.m_21023_(JujutsucraftModMobEffects.MYTHICAL_BEAST_AMBER_EFFECT.get()))
                return;
            // slot 39 is the head armor slot
            if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null && entity instanceof Player player)
                player.m_150109_().m_6836_(39, ItemStack.f_41583_);

            // Gates only on the entity being living.
            if (entity instanceof LivingEntity)
                entity.m_6074_();
        });
    }



}
