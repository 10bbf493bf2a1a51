// Stand-in for Bukkit.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.World;

public class Player extends LivingEntity {

    private final String name;

    public Player(World world, String name) {
        super(world);
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Name-derived here, unlike Bukkit's account UUID.
     */
    public UUID getUniqueId() {
        return UUID.nameUUIDFromBytes(name.getBytes());
    }
}
