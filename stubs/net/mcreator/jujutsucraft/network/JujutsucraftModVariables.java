// Stand-in for JujutsuCraft's player variables: the values the add-on reads and writes, and a count of syncs.
package net.mcreator.jujutsucraft.network;

import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.capabilities.Capability;

public class JujutsucraftModVariables {
    public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = new Capability<>();

    public static class PlayerVariables {
        public double PlayerSelectCurseTechniqueCost, PlayerCursePower, PlayerCursePowerMAX, PlayerCursePowerChange;
        public int syncs;
        /**
         * Only counts the call, while JujutsuCraft's version sends the variables to the player's
         * client.
         */
        public void syncPlayerVariables(Entity entity) { syncs++; }
    }
}
