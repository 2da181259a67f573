/*
 * Pulls the drops of blocks broken by a player whose main-hand item has the "Item Magnet" lore
 * line toward that player, and keeps them for that player. onDestroy records each qualifying break
 * location with the breaker's id and time, both in a capped map and in a capped deque of recent
 * locations. onItemSpawn matches each new item to a record, first by exact block and otherwise by
 * the newest recorded location within one block in the same world. A matched, fresh drop gets an
 * owner tag and a per-tick task that steers it to the player, and onItemPickup then blocks other
 * players from taking it.
 */
package org.garratra.itemmagnet.listeners;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.format.NamedTextColor;
import net.kyori.adventure.text.format.TextDecoration;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.NamespacedKey;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityPickupItemEvent;
import org.bukkit.event.entity.ItemSpawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataType;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.Vector;
import org.garratra.itemmagnet.holders.BlockInfo;

public class BlockDestroy implements Listener {

    private final JavaPlugin plugin;

    public BlockDestroy(JavaPlugin plugin) {
        this.plugin = plugin;
    }


    /**
     * Keeps insertion order, so once a 1001st location is added the oldest break is evicted.
     * Putting an existing location again replaces its info but keeps its old position. Entries are
     * never removed after use.
     */
    private final Map<Location, BlockInfo> lastBrokenBlocks = new LinkedHashMap<Location, BlockInfo>() {
        final int MAX_ENTRIES = 1000;
        @Override
        protected boolean removeEldestEntry(Map.Entry<Location, BlockInfo> eldest) {
            return size() > MAX_ENTRIES;
        }
    };

    /**
     * Newest break is last. It may hold the same location more than once, or locations already
     * evicted from the map, in which case the lookup below returns null and the search goes on.
     */
    private final ArrayDeque<Location> recentLocations = new ArrayDeque<>();

    /**
     * Component equality compares text and style, so only a gray, non-italic "Item Magnet" line
     * counts.
     */
    static final Component magnetComponent = Component.text("Item Magnet").color(NamedTextColor.GRAY).decoration(TextDecoration.ITALIC, false);

    @EventHandler
    public void onDestroy(BlockBreakEvent e) {
        Player p = e.getPlayer();
        ItemStack tool = e.getPlayer().getInventory().getItemInMainHand();
        // The tool is checked at break time, and only in survival mode when the event will drop
        // items.
        if (e.isDropItems() && e.getPlayer().getGameMode().equals(GameMode.SURVIVAL) && hasItemMagnetEnchantment(tool)) {
            lastBrokenBlocks.put(e.getBlock().getLocation(), new BlockInfo(p.getUniqueId(), System.currentTimeMillis()));
            recentLocations.addLast(e.getBlock().getLocation());
            if (recentLocations.size() > 1000) {
                recentLocations.removeFirst();
            }
        }
    }

    @EventHandler
    public void onItemSpawn(ItemSpawnEvent e) {
        // Reduced to block coordinates so it equals the key stored from getBlock().getLocation().
        Location itemLoc = e.getLocation().getBlock().getLocation();

        BlockInfo blockinfo = lastBrokenBlocks.get(itemLoc);
        if (blockinfo == null) {
            // Checked newest first. Between block-corner locations, a distance of at most 1.0
            // means the same block or a face-adjacent one, since a diagonal neighbour is about
            // 1.41 away. For example, a drop that spawns in the block above is 1.0 away and
            // matches.
            Iterator<Location> iter = recentLocations.descendingIterator();
            while (iter.hasNext()) {
                Location recentLoc = iter.next();

                // Only compare locations in the same world
                if (!itemLoc.getWorld().getName().equals(recentLoc.getWorld().getName())) continue;

                if (itemLoc.distance(recentLoc) <= 1.0) {
                    blockinfo = lastBrokenBlocks.get(recentLoc);
                    if (blockinfo != null) {
                        break;
                    }
                }
            }
        }

        if (blockinfo == null) return;

        // Returns null when the breaker is offline, so the drop is left alone.
        Player player = plugin.getServer().getPlayer(blockinfo.getUuid());
        if (player == null) return;

        long age = System.currentTimeMillis() - blockinfo.getTimestamp();
        // Example: a break at t=1000 ms and a spawn at t=1450 gives an age of 450, which passes,
        // while a spawn at t=1600 is ignored. Any item that spawns next to a recent break within
        // this window is caught, whatever caused it.
        if (age > 500) return;

        // Rechecks the current main hand, so switching away from the magnet tool before the drop
        // spawns stops the pull.
        if (!hasItemMagnetEnchantment(player.getInventory().getItemInMainHand())) return;

        spawnMagnetDrops(player, e.getEntity().getLocation(), e.getEntity());
    }

    private void spawnMagnetDrops(Player player, Location dropLocation, Item item) {
        // Read back by onItemPickup to keep other players from collecting the item.
        item.getPersistentDataContainer().set(new NamespacedKey(plugin, "owner"), PersistentDataType.STRING, player.getUniqueId().toString());
        startMagnetMotion(item, player);
    }

    private void startMagnetMotion(Item item, Player player) {
        // Runs every tick from the first one until the item is gone, the player can't be reached,
        // or the item is within one block of the player.
        new BukkitRunnable() {
            @Override
            public void run() {
                if (!item.isValid()) {
                    cancel();
                    return;
                }

                // Worlds are compared by reference. The item is stopped where it is but keeps its
                // owner tag, so other players still can't pick it up.
                if (player.isDead() || !player.isOnline() || player.getLocation().getWorld() != item.getLocation().getWorld()) {
                    item.setVelocity(new Vector(0, 0, 0));
                    cancel();
                    return;
                }

                Location itemLoc = item.getLocation();
                // Aims half a block above the feet.
                Location playerFeet = player.getLocation().add(0, 0.5, 0);
                double distance = itemLoc.distance(playerFeet);

                if (distance < 1.0) {
                    item.setVelocity(new Vector(0, 0, 0));
                    // A zero pickup delay lets the player collect the item right away instead of
                    // waiting out the spawn delay.
                    item.setPickupDelay(0);
                    cancel();
                    return;
                }

                // This vector is never zero, because distance is at least 1 here.
                Vector direction = playerFeet.toVector()
                        .subtract(itemLoc.toVector())
                        .normalize();

                double speed = 0.5;

                // Example: an item 4 blocks east of the target gets velocity (-0.5, 0, 0), so it
                // moves half a block per tick.
                item.setVelocity(direction.multiply(speed));
            }
        }.runTaskTimer(plugin, 0L, 1L);
    }

    @EventHandler
    public void onItemPickup(EntityPickupItemEvent event) {
        // Non-player entities pass through, so this handler puts no limit on them.
        if (!(event.getEntity() instanceof Player player)) return;

        Item item = event.getItem();
        String ownerUUID = item.getPersistentDataContainer().get(
                new NamespacedKey(plugin, "owner"), PersistentDataType.STRING);

        if (ownerUUID == null) return;

        // Only the tagged owner may pick up the item; for anyone else the pickup is cancelled.
        if (!player.getUniqueId().toString().equals(ownerUUID)) {
            event.setCancelled(true);
        }
    }

    /**
     * Detection depends only on the lore containing an exact magnetComponent line, not on any real
     * enchantment.
     */
    static boolean hasItemMagnetEnchantment(ItemStack item) {
        if (item == null) return false;
        if (!item.hasItemMeta()) return false;
        ItemMeta meta = item.getItemMeta();
        if (!meta.hasLore()) return false;

        List<Component> lore = meta.lore();
        if (lore == null) return false;

        return lore.stream().anyMatch(line -> line.equals(magnetComponent));
    }
}
