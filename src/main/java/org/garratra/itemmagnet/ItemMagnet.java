/*
 * Plugin entry point: when enabled, it registers two event listeners with the server's plugin
 * manager and then adds the magnet book crafting recipes.
 */
package org.garratra.itemmagnet;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.garratra.itemmagnet.listeners.BlockDestroy;
import org.garratra.itemmagnet.listeners.PrepareAnvilListener;
import org.garratra.itemmagnet.recipes.ItemMagnetRecipe;

public class ItemMagnet extends JavaPlugin implements Listener {

    @Override
    public void onEnable() {
        registerEvents();
        ItemMagnetRecipe.registerRecipes(this);
    }

    private void registerEvents() {
        // BlockDestroy gets the plugin instance so it can build namespaced keys and schedule its
        // repeating tasks.
        Bukkit.getPluginManager().registerEvents(new BlockDestroy(this), this);
        Bukkit.getPluginManager().registerEvents(new PrepareAnvilListener(), this);
    }
}
