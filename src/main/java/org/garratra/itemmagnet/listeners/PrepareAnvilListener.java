package org.garratra.itemmagnet.listeners;

import java.util.ArrayList;
import java.util.List;

import net.kyori.adventure.text.Component;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.PrepareAnvilEvent;
import org.bukkit.inventory.AnvilInventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class PrepareAnvilListener implements Listener {

    /** Item Magnet book second: the result is the first item with the book's line added. */
    @EventHandler
    public void onPrepareAnvil(PrepareAnvilEvent e) {
        AnvilInventory inventory = e.getInventory();
        ItemStack tool = inventory.getFirstItem();
        if (tool == null || !BlockDestroy.hasItemMagnetEnchantment(inventory.getSecondItem())) return;

        if (BlockDestroy.hasItemMagnetEnchantment(tool)) {
            e.setResult(null);
            return;
        }

        ItemStack result = tool.clone();
        ItemMeta meta = result.getItemMeta();
        List<Component> lore = new ArrayList<>(meta.hasLore() ? meta.lore() : List.of());
        lore.add(BlockDestroy.magnetComponent);
        meta.lore(lore);
        result.setItemMeta(meta);
        e.setResult(result);
        // Paper's anvil hands a survival player no result that costs nothing.
        inventory.setRepairCost(1);
    }
}
