// Bukkit API stand-in.
package org.bukkit;

public class World{
	/**
	 * Unlike Bukkit, these methods only print the call, and nothing in a world changes.
	 */
	public void playEffect(String place, Effect effect, Object data){
		System.out.println("effect " + effect + " " + data + " at " + place);
	}

	public void createExplosion(String place, float power){
		System.out.println("explosion at " + place + " power " + power);
	}
}
