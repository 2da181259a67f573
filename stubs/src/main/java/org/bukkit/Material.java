// Paper stand-in.
package org.bukkit;

/**
 * Only six constants.
 */
public enum Material {
    BOOK, ENCHANTED_BOOK, IRON_BLOCK, RED_WOOL, BLUE_WOOL, DIAMOND_PICKAXE
}
