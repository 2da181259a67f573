// Paper stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;

/**
 * Lacks getRemaining; getEntity gives Entity, not LivingEntity.
 */
public class EntityPickupItemEvent {
    private final Entity entity;
    private final Item item;
    private boolean cancelled;

    public EntityPickupItemEvent(Entity entity, Item item) { this.entity = entity; this.item = item; }
    public Entity getEntity() { return entity; }
    public Item getItem() { return item; }
    public boolean isCancelled() { return cancelled; }
    public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
