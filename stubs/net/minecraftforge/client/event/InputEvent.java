// Stand-in for Forge's InputEvent: a key's code, scan code and GLFW action.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public interface InputEvent extends Event {
    record Key(int getKey, int getScanCode, int getAction) implements InputEvent {}
}
