// Stand-in for Minecraft's AttributeInstance: an attribute's base value on one entity.
package net.minecraft.world.entity.ai.attributes;

public class AttributeInstance {
    /**
     * Starts at 0, while Minecraft starts at the attribute's default value.
     */
    private double baseValue;
    public double m_22115_() { return baseValue; }
    public void m_22100_(double baseValue) { this.baseValue = baseValue; }
}
