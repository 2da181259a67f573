// Paper stand-in.
package org.bukkit.inventory;

public class AnvilInventory {
    private final ItemStack firstItem;
    private final ItemStack secondItem;
    private int repairCost;

    /**
     * Inputs fixed at construction, unlike Paper's editable slots.
     */
    public AnvilInventory(ItemStack firstItem, ItemStack secondItem) { this.firstItem = firstItem; this.secondItem = secondItem; }
    public ItemStack getFirstItem() { return firstItem; }
    public ItemStack getSecondItem() { return secondItem; }
    public int getRepairCost() { return repairCost; }
    public void setRepairCost(int repairCost) { this.repairCost = repairCost; }
}
