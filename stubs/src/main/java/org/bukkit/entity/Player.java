// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.command.CommandSender;

public class Player extends CommandSender implements LivingEntity{
	private final List<String> permissions;

	public Player(String name, List<String> permissions){
		super(name);
		this.permissions = permissions;
	}

	/**
	 * Only exact names given at join count here; Bukkit also applies permission defaults and
	 * operator status.
	 */
	public boolean hasPermission(String permission){
		return permissions.contains(permission);
	}
}
