/*
 * Declares a final-damage calculation from a damage source and raw amount, plus a setter and
 * getter for a dashing flag.
 */
package arai.jjkaddon.entity;

import net.minecraft.world.damagesource.DamageSource;

import org.spongepowered.asm.mixin.Unique;

public interface ILivingEntity {

    @Unique
    double calculateFinalDamage(DamageSource source, float damage);

    @Unique
    void setIsDashing(boolean value);

    @Unique
    boolean isDashing();

}
