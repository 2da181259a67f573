// Paper stand-in.
package org.bukkit.block;

import org.bukkit.Location;

/**
 * Holds only a location.
 */
public record Block(Location getLocation) {
}
