// Stand-in for Minecraft's Entity: id, tags, persistent data, level, position, on-ground flag and capabilities.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;

public class Entity {
    private static int nextId;
    private final int id = ++nextId;
    private final Level level;
    private final Set<String> tags = new HashSet<>();
    private final CompoundTag persistentData = new CompoundTag();
    public final Map<Capability<?>, Object> capabilities = new HashMap<>();
    public Vec3 position = new Vec3(0, 0, 0);
    public Vec2 rotation = new Vec2(0, 0);
    public boolean onGround;
    public boolean killed;
    public int f_19797_;

    public Entity(Level level) {
        this.level = level;
        // Adds itself to its level as soon as it is built, while Minecraft adds an entity only
        // when it is spawned into the level.
        level.entities.put(id, this);
    }

    public int m_19879_() { return id; }
    public Level m_9236_() { return level; }
    public Level m_20193_() { return level; }
    public MinecraftServer m_20194_() { return level.m_7654_(); }
    public Set<String> m_19880_() { return tags; }
    public CompoundTag getPersistentData() { return persistentData; }
    public boolean m_20096_() { return onGround; }
    public Vec3 m_20182_() { return position; }
    public double m_20185_() { return position.m_7096_(); }
    public double m_20186_() { return position.m_7098_(); }
    public double m_20189_() { return position.m_7094_(); }
    public Vec2 m_20155_() { return rotation; }
    /**
     * Gives the simple class name, while Minecraft gives the custom name, or else the entity
     * type's name.
     */
    public Component m_7755_() { return getClass()::getSimpleName; }
    public Component m_5446_() { return m_7755_(); }
    public boolean m_6469_(DamageSource source, float amount) { return false; }
    /**
     * Only sets the flag, while Minecraft removes the entity from its level.
     */
    public void m_6074_() { killed = true; }

    @SuppressWarnings("unchecked")
    public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) { return LazyOptional.ofNullable((T) capabilities.get(capability)); }
}
