// Paper stand-in.
package org.bukkit.entity;

/**
 * Class here; Paper's is interface.
 */
public class Item extends Entity {
    private int pickupDelay = 10;

    public int getPickupDelay() { return pickupDelay; }
    public void setPickupDelay(int pickupDelay) { this.pickupDelay = pickupDelay; }
}
