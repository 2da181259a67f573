// Paper stand-in.
package org.bukkit.util;

public record Vector(double x, double y, double z) {
    /**
     * New vectors here; Bukkit's mutate this one.
     */
    public Vector subtract(Vector other) { return new Vector(x - other.x, y - other.y, z - other.z); }
    public Vector multiply(double factor) { return new Vector(x * factor, y * factor, z * factor); }
    public Vector normalize() { return multiply(1 / length()); }
    public double length() { return Math.sqrt(x * x + y * y + z * z); }
}
