// Stand-in for Minecraft's Commands: records each command text and its source, without parsing it.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.List;

public class Commands {
    public record Performed(CommandSourceStack source, String command) {}
    public final List<Performed> performed = new ArrayList<>();
    public void m_230957_(CommandSourceStack source, String command) { performed.add(new Performed(source, command)); }
}
