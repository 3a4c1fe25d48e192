/*
 * Speeds up the barrier step in DomainExpansionCreateBarrierProcedure.execute. It redirects the
 * second CompoundTag.putDouble call there and replaces the value written for players tagged
 * fasterDomain.
 */
package arai.jjkaddon.mixin;

import net.mcreator.jujutsucraft.procedures.DomainExpansionCreateBarrierProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(value = DomainExpansionCreateBarrierProcedure.class)
public class FasterDomain {
        @Redirect(
            at = @At(value = "INVOKE", target = "Lnet/minecraft/nbt/CompoundTag;putDouble(" +
            "Ljava/lang/String;D)V", ordinal = 1),
            method = "execute"
    )
    private static void putBarrierCounter(CompoundTag instance, String pKey, double pValue, LevelAccessor world, double x, double y, double z, Entity entity) {
        // Example: with cnt3 at 6 in the entity's persistent data, a tagged player gets 8 written
        // under pKey, whatever value execute computed.
        if(entity instanceof Player player) {
            if (player.m_19880_().contains("fasterDomain")) {
                // advance the barrier counter by two steps instead of the original value
                pValue = entity.getPersistentData().m_128459_("cnt3") + 2;
            }
        }
        // The redirect swallows the original write, so it must be reissued here for every entity,
        // tagged or not.
        instance.m_128347_(pKey, pValue);
    }



}
