package org.garratra.itemmagnet;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.plugin.java.JavaPlugin;

public class Example {

    public static void main(String[] args) throws Exception {
        new Server();
        JavaPlugin plugin = Bukkit.getPluginManager().loadPlugin();
        System.out.println(plugin.getName() + " is enabled");
    }
}
