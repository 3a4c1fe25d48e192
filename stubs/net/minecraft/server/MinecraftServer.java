// Stand-in for Minecraft's server: runs the tasks it is given and holds its commands.
package net.minecraft.server;

import net.minecraft.commands.Commands;

public class MinecraftServer {
    private final Commands commands = new Commands();
    /**
     * Runs the task at once, while Minecraft queues tasks that come from other threads onto its
     * server thread.
     */
    public void execute(Runnable task) { task.run(); }
    public Commands m_129892_() { return commands; }
}
