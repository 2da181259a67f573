// Paper stand-in.
package org.bukkit.inventory;

public class PlayerInventory {
    private ItemStack mainHand;

    /**
     * Null until set; Bukkit returns air when empty.
     */
    public ItemStack getItemInMainHand() { return mainHand; }
    public void setItemInMainHand(ItemStack item) { this.mainHand = item; }
}
