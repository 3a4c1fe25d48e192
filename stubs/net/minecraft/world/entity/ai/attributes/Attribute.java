// Stand-in for Minecraft's Attribute: a kind of attribute.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {}
