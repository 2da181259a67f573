// Paper stand-in.
package org.bukkit.event.entity;

import org.bukkit.Location;
import org.bukkit.entity.Item;

/**
 * Not cancellable here.
 */
public record ItemSpawnEvent(Item getEntity) {
    public Location getLocation() { return getEntity.getLocation(); }
}
