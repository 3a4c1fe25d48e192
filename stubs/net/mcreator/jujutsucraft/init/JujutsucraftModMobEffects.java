// Stand-in for JujutsuCraft's effects: the ones the add-on names.
package net.mcreator.jujutsucraft.init;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.RegistryObject;

public class JujutsucraftModMobEffects {
    /**
     * Effects here are built directly, never registered.
     */
    public static final RegistryObject<MobEffect> UNSTABLE = new RegistryObject<>(new MobEffect()), FATIGUE = new RegistryObject<>(new MobEffect()),
            ZONE = new RegistryObject<>(new MobEffect()), JACKPOT = new RegistryObject<>(new MobEffect()),
            MYTHICAL_BEAST_AMBER_EFFECT = new RegistryObject<>(new MobEffect());
}
