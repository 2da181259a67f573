// Paper stand-in.
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;

public class ShapedRecipe {
    private final ItemStack result;
    private final Map<Character, Material> ingredients = new HashMap<>();
    private String shape;

    public ShapedRecipe(NamespacedKey key, ItemStack result) { this.result = result.clone(); }
    public void shape(String... rows) { this.shape = String.join("", rows); }
    public void setIngredient(char key, Material ingredient) { ingredients.put(key, ingredient); }

    /**
     * Matches a nine-cell shape in place only, with no shifting or mirroring.
     */
    public ItemStack craft(Material... grid) {
        for (int i = 0; i < 9; i++) {
            if (ingredients.get(shape.charAt(i)) != grid[i]) return null;
        }
        return result.clone();
    }
}
