// Bukkit API stand-in.
package org.bukkit;

import java.util.logging.Logger;

public class Bukkit{
	/**
	 * In Bukkit, getServer returns the server installed at startup; this stub builds its own.
	 */
	private static final Server server = new Server();

	public static Server getServer(){
		return server;
	}

	public static Logger getLogger(){
		return Logger.getLogger("Minecraft");
	}
}
