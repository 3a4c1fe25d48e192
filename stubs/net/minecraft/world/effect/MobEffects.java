// Stand-in for Minecraft's MobEffects: the effects the add-on names.
package net.minecraft.world.effect;

public class MobEffects {
    public static final MobEffect f_19597_ = new MobEffect(), f_19611_ = new MobEffect();
}
