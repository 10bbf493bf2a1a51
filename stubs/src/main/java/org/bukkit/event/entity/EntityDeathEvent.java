// Stand-in for Bukkit.
package org.bukkit.event.entity;

import java.util.List;

import org.bukkit.entity.LivingEntity;
import org.bukkit.inventory.ItemStack;

public record EntityDeathEvent(LivingEntity getEntity, List<ItemStack> getDrops) {
}
