// Stand-in for a JujutsuCraft procedure that a mixin changes in the game.
package net.mcreator.jujutsucraft.procedures;

public class KeyReverseCursedTechniqueOnKeyPressedProcedure {}
