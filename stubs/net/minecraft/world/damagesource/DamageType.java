// Stand-in for Minecraft's DamageType: a registered kind of damage.
package net.minecraft.world.damagesource;

public class DamageType {}
