/*
 * Registers two shaped recipes that both give an enchanted book named "Enchanted Book", whose lore
 * holds the gray "Item Magnet" line that the magnet listener looks for. The two recipes are
 * identical apart from swapping the red and blue wool in the top row.
 */
package org.garratra.itemmagnet.recipes;

import java.util.List;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.format.NamedTextColor;
import net.kyori.adventure.text.format.TextDecoration;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class ItemMagnetRecipe {

    public static void registerRecipes(JavaPlugin plugin) {
        ItemStack book = new ItemStack(Material.ENCHANTED_BOOK);
        ItemMeta meta = book.getItemMeta();
        // If the meta is null, the book is registered without its name and lore.
        if (meta != null) {
            meta.displayName(Component.text("Enchanted Book")
                    .color(NamedTextColor.YELLOW)
                    .decoration(TextDecoration.ITALIC, false));

            // The second line must stay identical to BlockDestroy.magnetComponent in text, colour
            // and italics, or items carrying it will not be recognised.
            List<Component> lore = List.of(
                    Component.text("Ingredients")
                            .color(NamedTextColor.BLUE)
                            .decoration(TextDecoration.ITALIC, false),
                    Component.text("Item Magnet")
                            .color(NamedTextColor.GRAY)
                            .decoration(TextDecoration.ITALIC, false)
            );
            meta.lore(lore);

            book.setItemMeta(meta);
        }
        // Each recipe needs its own key, so the two registrations don't collide.
        NamespacedKey key = new NamespacedKey(plugin, "item_magnet_book");
        NamespacedKey key2 = new NamespacedKey(plugin, "item_magnet_book2");

        ShapedRecipe recipe1 = new ShapedRecipe(key, book);
        ShapedRecipe recipe2 = new ShapedRecipe(key2, book);

        // Red wool top left, an empty slot in the middle, blue wool top right, a book between two
        // iron blocks, and three iron blocks on the bottom row, which is five iron blocks in all.
        recipe1.shape(
                "R U",
                "IBI",
                "III"
        );

        recipe1.setIngredient('I', Material.IRON_BLOCK);
        recipe1.setIngredient('B', Material.BOOK);
        recipe1.setIngredient('R', Material.RED_WOOL);
        recipe1.setIngredient('U', Material.BLUE_WOOL);

        // Same layout with the two wool colours swapped.
        recipe2.shape(
                "U R",
                "IBI",
                "III"
        );

        recipe2.setIngredient('I', Material.IRON_BLOCK);
        recipe2.setIngredient('B', Material.BOOK);
        recipe2.setIngredient('R', Material.RED_WOOL);
        recipe2.setIngredient('U', Material.BLUE_WOOL);

        // Called once from onEnable, so the recipes exist for as long as the plugin stays enabled.
        plugin.getServer().addRecipe(recipe1);
        plugin.getServer().addRecipe(recipe2);
    }
}
