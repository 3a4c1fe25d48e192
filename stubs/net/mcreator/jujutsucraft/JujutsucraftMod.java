// Stand-in for JujutsuCraft's mod class: queued server work, run by tick() once its ticks have passed.
package net.mcreator.jujutsucraft;

import java.util.ArrayList;
import java.util.List;

public class JujutsucraftMod {
    private record Work(int ticks, Runnable action) {}
    private static List<Work> queue = new ArrayList<>();

    public static void queueServerWork(int ticks, Runnable action) { queue.add(new Work(ticks, action)); }

    public static void tick() {
        List<Work> due = new ArrayList<>(), waiting = new ArrayList<>();
        for (Work work : queue) (work.ticks() <= 1 ? due : waiting).add(new Work(work.ticks() - 1, work.action()));
        queue = waiting;
        due.forEach(work -> work.action().run());
    }
}
