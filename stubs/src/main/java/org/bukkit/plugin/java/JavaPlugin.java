// Paper stand-in.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.Server;

public abstract class JavaPlugin {
    private String name;

    /**
     * Name set here, not from plugin.yml.
     */
    public void init(String name) { this.name = name; }
    public Server getServer() { return Bukkit.getServer(); }
    public String getName() { return name; }
    public void onEnable() { }
}
