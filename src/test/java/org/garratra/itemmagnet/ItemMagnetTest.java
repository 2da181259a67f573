/*
 * Tests the item magnet plugin through the events, crafting and server ticks it reacts to. JUnit
 * builds fresh fields for each test, and start then loads the plugin and puts the anvil-enchanted
 * pickaxe in the player's main hand. Helpers fire events synchronously and read back what
 * listeners set on the event or on the dropped Item, whose itemmagnet:owner string marks the
 * breaker's UUID.
 */
package org.garratra.itemmagnet;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.kyori.adventure.text.TextComponent;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityPickupItemEvent;
import org.bukkit.event.inventory.PrepareAnvilEvent;
import org.bukkit.inventory.AnvilInventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.persistence.PersistentDataType;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ItemMagnetTest {

    /**
     * Created first so Bukkit already returns this server when start loads the plugin and
     * World.dropItem fires events.
     */
    private final Server server = new Server();
    private final World world = new World("world");
    private final Location block = new Location(world, 5, 64, 5);
    private final Player player = server.join(new Location(world, 0, 64, 0));
    private final ItemStack pickaxe = new ItemStack(Material.DIAMOND_PICKAXE);

    @BeforeEach
    void start() throws Exception {
        Bukkit.getPluginManager().loadPlugin();
        // The anvil result carries the magnet line; pickaxe itself stays plain for the final
        // test's last check.
        player.getInventory().setItemInMainHand(anvil(pickaxe, book()).getResult());
    }

    /**
     * Returns its argument so callers can read the result or cancel flag that listeners set.
     */
    private <T> T fire(T event) {
        Bukkit.getPluginManager().callEvent(event);
        return event;
    }

    private ItemStack craft(Material left, Material right) {
        Material i = Material.IRON_BLOCK;
        // Top row left, empty, right; then iron, book, iron; then three iron, with null as the
        // empty slot.
        return server.craftItem(left, null, right, i, Material.BOOK, i, i, i, i);
    }

    private ItemStack book() {
        return craft(Material.RED_WOOL, Material.BLUE_WOOL);
    }

    private PrepareAnvilEvent anvil(ItemStack first, ItemStack second) {
        return fire(new PrepareAnvilEvent(new AnvilInventory(first, second)));
    }

    private Item breakAndDrop(Location drop) {
        // The break is always at block and fired before the item spawns, whatever drop location is
        // given.
        fire(new BlockBreakEvent(block.getBlock(), player));
        return world.dropItem(drop);
    }

    private boolean tagged(Item drop) {
        return player.getUniqueId().toString().equals(drop.getPersistentDataContainer().get(new NamespacedKey("itemmagnet", "owner"), PersistentDataType.STRING));
    }

    @Test
    void craftsTheBookWithTheWoolEitherWayRound() {
        assertEquals(List.of("Ingredients", "Item Magnet"), book().getItemMeta().lore().stream().map(line -> ((TextComponent) line).content()).toList());
        assertEquals(book().getItemMeta().lore(), craft(Material.BLUE_WOOL, Material.RED_WOOL).getItemMeta().lore());
        assertNull(craft(Material.RED_WOOL, Material.RED_WOOL));
    }

    @Test
    void anvilPutsTheBooksLineOnATool() {
        PrepareAnvilEvent event = anvil(pickaxe, book());
        // The pickaxe had no lore, so the result holds only the book's second line.
        assertEquals(book().getItemMeta().lore().subList(1, 2), event.getResult().getItemMeta().lore());
        assertEquals(1, event.getInventory().getRepairCost());
        assertNull(anvil(pickaxe, new ItemStack(Material.ENCHANTED_BOOK)).getResult());
    }

    @Test
    void dropsFlyToTheBreakerWhoAloneMayPickThemUp() {
        Item drop = breakAndDrop(block);
        assertTrue(tagged(drop));
        for (int tick = 0; tick < 20; tick++) {
            server.tick();
        }
        assertTrue(drop.getLocation().distance(player.getLocation().add(0, 0.5, 0)) < 1);
        assertEquals(0, drop.getPickupDelay());
        assertFalse(fire(new EntityPickupItemEvent(player, drop)).isCancelled());
        assertTrue(fire(new EntityPickupItemEvent(server.join(block), drop)).isCancelled());
        // No assertion follows: the test passes only if this tick throws nothing with the player
        // in another world than the drops.
        player.teleport(new Location(new World("nether"), 0, 0, 0));
        breakAndDrop(block);
        server.tick();
    }

    @Test
    void onlyFreshSurvivalBreaksWithTheMagnetToolTagDrops() throws InterruptedException {
        // Breaks at block and drops one block over, at x 6.
        assertTrue(tagged(breakAndDrop(block.add(1, 0, 0))));
        // After 600 ms a drop at the broken block is no longer tagged.
        Thread.sleep(600);
        assertFalse(tagged(world.dropItem(block)));
        player.setGameMode(GameMode.CREATIVE);
        assertFalse(tagged(breakAndDrop(block)));
        player.setGameMode(GameMode.SURVIVAL);
        player.getInventory().setItemInMainHand(pickaxe);
        assertFalse(tagged(breakAndDrop(block)));
    }
}
