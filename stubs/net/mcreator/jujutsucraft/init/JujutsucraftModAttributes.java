// Stand-in for JujutsuCraft's attributes: the ones the add-on names.
package net.mcreator.jujutsucraft.init;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraftforge.registries.RegistryObject;

public class JujutsucraftModAttributes {
    public static final RegistryObject<Attribute> ANIMATION_1 = new RegistryObject<>(new Attribute()), ANIMATION_2 = new RegistryObject<>(new Attribute());
}
