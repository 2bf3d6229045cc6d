// Bukkit API stand-in.
package org.bukkit.entity;

public class Arrow extends Projectile{
	public Arrow(Object shooter, String place){
		super(shooter, place);
	}
}
