// Stand-in for Minecraft's CommandSource: the source with no output.
package net.minecraft.commands;

public interface CommandSource {
    CommandSource f_80164_ = new CommandSource() {};
}
