// Paper stand-in.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.Vector;

public class Server {
    final PluginManager pluginManager = new PluginManager();
    final List<Item> drops = new ArrayList<>();
    private final Map<UUID, Player> players = new HashMap<>();
    private final List<ShapedRecipe> recipes = new ArrayList<>();
    private final List<BukkitRunnable> tasks = new ArrayList<>();

    /**
     * Each new Server replaces Bukkit's; Bukkit.setServer refuses a second.
     */
    public Server() { Bukkit.server = this; }

    public Player join(Location location) {
        Player player = new Player();
        player.teleport(location);
        players.put(player.getUniqueId(), player);
        return player;
    }

    public Player getPlayer(UUID uuid) { return players.get(uuid); }
    public void addRecipe(ShapedRecipe recipe) { recipes.add(recipe); }

    public ItemStack craftItem(Material... grid) {
        return recipes.stream().map(recipe -> recipe.craft(grid)).filter(item -> item != null).findFirst().orElse(null);
    }

    public void schedule(BukkitRunnable task) { tasks.add(task); }

    /**
     * Drops move by full velocity each tick, without Minecraft's gravity or drag.
     */
    public void tick() {
        tasks.removeIf(task -> !task.tick());
        for (Item drop : drops) {
            Vector v = drop.getVelocity();
            drop.teleport(drop.getLocation().add(v.x(), v.y(), v.z()));
        }
    }
}
