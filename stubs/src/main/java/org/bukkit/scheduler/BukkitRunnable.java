// Paper stand-in.
package org.bukkit.scheduler;

import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {
    private long wait;
    private long period;
    private boolean cancelled;

    /**
     * Returns no BukkitTask, unlike Paper.
     */
    public void runTaskTimer(JavaPlugin plugin, long delay, long period) {
        this.wait = delay;
        this.period = period;
        plugin.getServer().schedule(this);
    }

    /**
     * Doesn't throw when unscheduled.
     */
    public void cancel() { cancelled = true; }

    public boolean tick() {
        if (!cancelled && wait-- <= 0) {
            wait = period - 1;
            run();
        }
        return !cancelled;
    }
}
