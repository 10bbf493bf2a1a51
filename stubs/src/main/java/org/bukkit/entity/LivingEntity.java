// Stand-in for Bukkit.
package org.bukkit.entity;

import org.bukkit.World;

public class LivingEntity extends Entity {

    private Player killer;

    public LivingEntity(World world) {
        super(world);
    }

    public Player getKiller() {
        return killer;
    }

    public void setKiller(Player killer) {
        this.killer = killer;
    }
}
