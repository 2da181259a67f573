// Paper stand-in.
package org.bukkit;

import org.bukkit.block.Block;
import org.bukkit.util.Vector;

public record Location(World getWorld, double x, double y, double z) {
    public Block getBlock() { return new Block(new Location(getWorld, Math.floor(x), Math.floor(y), Math.floor(z))); }
    /**
     * Returns a new Location; Bukkit's add changes this one.
     */
    public Location add(double dx, double dy, double dz) { return new Location(getWorld, x + dx, y + dy, z + dz); }
    public Vector toVector() { return new Vector(x, y, z); }
    public double distance(Location other) {
        if (getWorld != other.getWorld) throw new IllegalArgumentException();
        return toVector().subtract(other.toVector()).length();
    }
}
