// Stand-in for Minecraft's AttributeMap: the attributes an entity has.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

public class AttributeMap {
    public final Map<Attribute, AttributeInstance> instances = new HashMap<>();
    public boolean m_22171_(Attribute attribute) { return instances.containsKey(attribute); }
}
