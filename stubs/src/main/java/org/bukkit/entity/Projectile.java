// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.World;

public class Projectile{
	private final Object shooter;
	private final String place;

	public Projectile(Object shooter, String place){
		this.shooter = shooter;
		this.place = place;
	}

	public Object getShooter(){
		return shooter;
	}

	public World getWorld(){
		return new World();
	}

	public String getLocation(){
		return place;
	}

	/**
	 * Only prints a line; unlike Bukkit, nothing is removed from a world.
	 */
	public void remove(){
		System.out.println("arrow removed");
	}
}
