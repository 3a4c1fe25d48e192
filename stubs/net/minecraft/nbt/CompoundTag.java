// Stand-in for Minecraft's CompoundTag: numbers by key, read back as double or boolean.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
    private final Map<String, Double> values = new HashMap<>();
    public double m_128459_(String key) { return values.getOrDefault(key, 0.0); }
    public void m_128347_(String key, double value) { values.put(key, value); }
    /**
     * Any nonzero value is true here, while Minecraft first floors the value to a byte, so 0.5
     * reads as false there.
     */
    public boolean m_128471_(String key) { return m_128459_(key) != 0; }
}
