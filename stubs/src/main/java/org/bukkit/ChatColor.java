// Bukkit API stand-in.
package org.bukkit;

public enum ChatColor{
	YELLOW, RED, GOLD, GRAY;

	public String toString(){
		return "\u00a7" + "ec67".charAt(ordinal());
	}
}
