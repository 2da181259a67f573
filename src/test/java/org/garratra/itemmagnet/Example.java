/*
 * Creates a Server first, since Bukkit.getPluginManager reads it, then loads plugin.yml's plugin
 * and prints its name.
 */
package org.garratra.itemmagnet;

import org.bukkit.Bukkit;
import org.bukkit.Server;

public class Example {

    public static void main(String[] args) throws Exception {
        new Server();
        System.out.println(Bukkit.getPluginManager().loadPlugin().getName() + " is enabled");
    }
}
