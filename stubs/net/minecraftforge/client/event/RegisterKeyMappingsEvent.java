// Stand-in for Forge's RegisterKeyMappingsEvent: keeps the mappings registered with it.
package net.minecraftforge.client.event;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.KeyMapping;
import net.minecraftforge.eventbus.api.Event;

public class RegisterKeyMappingsEvent implements Event {
    public final List<KeyMapping> mappings = new ArrayList<>();
    public void register(KeyMapping mapping) { mappings.add(mapping); }
}
