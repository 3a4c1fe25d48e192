// Stand-in for Forge's PlayerEvent: the player it is about.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Event;

public interface PlayerEvent extends Event {
    record PlayerLoggedInEvent(Player getEntity) implements PlayerEvent {}
}
