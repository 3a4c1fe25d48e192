/*
 * Handles client ticks, continuing only in the END phase and only when mc.f_91074_ is non-null.
 */
package arai.jjkaddon.events;

import net.minecraft.client.Minecraft;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class ClientEvents {

    @SubscribeEvent
    public void clientTick(TickEvent.ClientTickEvent event) {
        // Each tick fires both START and END, so skipping START makes the handler run once per
        // tick.
        if (event.phase == TickEvent.Phase.START) {
            return;
        }

        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null) {
            return;
        }

    }
}
