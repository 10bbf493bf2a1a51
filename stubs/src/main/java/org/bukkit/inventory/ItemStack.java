// Stand-in for Bukkit.
package org.bukkit.inventory;

import org.bukkit.Material;

public record ItemStack(Material getType, int getAmount) {
}
