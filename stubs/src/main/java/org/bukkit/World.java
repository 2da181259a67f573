// Paper stand-in.
package org.bukkit;

import org.bukkit.entity.Item;
import org.bukkit.event.entity.ItemSpawnEvent;

public record World(String getName) {
    /**
     * Takes no ItemStack, unlike Paper's dropItem.
     */
    public Item dropItem(Location location) {
        Item item = new Item();
        item.teleport(location);
        Bukkit.getPluginManager().callEvent(new ItemSpawnEvent(item));
        Bukkit.server.drops.add(item);
        return item;
    }
}
