/*
 * Declares a duration setter, an amplifier setter and a client update that takes an entity, each
 * returning the instance so calls can chain.
 */
package arai.jjkaddon.effects;

import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Unique;

public interface IMobEffectInstance {
    IMobEffectInstance setDuration(int duration);

    @Unique
    IMobEffectInstance setAmplifier(int amplifier);

    @Unique
    IMobEffectInstance updateClient(LivingEntity entity);
}
