// Stand-in for JujutsuCraft's items: the one the add-on names.
package net.mcreator.jujutsucraft.init;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.RegistryObject;

public class JujutsucraftModItems {
    public static final RegistryObject<Item> BULLET_BALL = new RegistryObject<>(new Item());
}
