// Paper stand-in.
package org.bukkit.persistence;

/**
 * Carries no type classes.
 */
public record PersistentDataType<T>() {
    public static final PersistentDataType<String> STRING = new PersistentDataType<>();
}
