// Paper stand-in.
package org.bukkit;

import org.bukkit.block.Block;
import org.bukkit.util.Vector;

public record Location(World world, double x, double y, double z) {
    public World getWorld() { return world; }
    public Block getBlock() { return new Block(new Location(world, Math.floor(x), Math.floor(y), Math.floor(z))); }
    public Location add(double dx, double dy, double dz) { return new Location(world, x + dx, y + dy, z + dz); }
    public Vector toVector() { return new Vector(x, y, z); }
    public double distance(Location other) { return toVector().subtract(other.toVector()).length(); }
}
