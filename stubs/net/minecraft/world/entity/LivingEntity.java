// Stand-in for Minecraft's LivingEntity: effects by kind (a new one replaces the old), attributes and the damage taken.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    private final AttributeMap attributes = new AttributeMap();
    public DamageSource lastDamageSource;
    public float damageTaken;

    public LivingEntity(Level level) { super(level); }
    /**
     * Always accepts the effect, while Minecraft can refuse it and merges it with an existing one,
     * keeping the stronger or longer effect.
     */
    public boolean m_7292_(MobEffectInstance instance) { effects.put(instance.effect(), instance); return true; }
    public boolean m_21023_(MobEffect effect) { return effects.containsKey(effect); }
    public MobEffectInstance m_21124_(MobEffect effect) { return effects.get(effect); }
    public boolean m_21195_(MobEffect effect) { return effects.remove(effect) != null; }
    public AttributeMap m_21204_() { return attributes; }
    public AttributeInstance m_21051_(Attribute attribute) { return attributes.instances.get(attribute); }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        lastDamageSource = source;
        damageTaken += amount;
        return true;
    }
}
