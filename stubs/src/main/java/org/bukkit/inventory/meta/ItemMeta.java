// Paper stand-in.
package org.bukkit.inventory.meta;

import java.util.List;

import net.kyori.adventure.text.Component;

public class ItemMeta {
    private List<Component> lore;

    /**
     * Ignored here; Bukkit stores the display name.
     */
    public void displayName(Component displayName) { }
    public boolean hasLore() { return lore != null && !lore.isEmpty(); }
    public List<Component> lore() { return lore; }
    public void lore(List<? extends Component> lore) { this.lore = List.copyOf(lore); }

    public ItemMeta clone() {
        ItemMeta copy = new ItemMeta();
        copy.lore = lore;
        return copy;
    }
}
