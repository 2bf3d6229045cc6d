// Minecraft server stand-in: loads the plugin in plugin.yml and plays typed lines to it.
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server{
	private final PluginManager pluginManager = new PluginManager();

	public PluginManager getPluginManager(){
		return pluginManager;
	}

	/**
	 * Bukkit's Server is an interface, but this stub runs the plugin itself. It enables the main
	 * class named in plugin.yml and replays each stdin line as a join, a hit or a command. At the
	 * end of input it disables the plugin.
	 */
	public static void main(String[] args) throws Exception{
		String yml = new Scanner(Server.class.getResourceAsStream("/plugin.yml")).useDelimiter("\\A").next();
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.replaceAll("(?s).*main: (\\S+).*", "$1")).getConstructor().newInstance();
		plugin.onEnable();
		Map<String, CommandSender> senders = new HashMap<>();
		senders.put("console", new CommandSender("console"));
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()){
			String[] words = in.nextLine().split(" ");
			if(words[0].equals("join")){
				senders.put(words[1], new Player(words[1], Arrays.asList(words).subList(2, words.length)));
			}else if(words[0].matches("shoot|throw")){
				Object shooter = senders.get(words[1]);
				Bukkit.getServer().getPluginManager().callEvent(new ProjectileHitEvent(words[0].equals("shoot") ? new Arrow(shooter, words[2]) : new Projectile(shooter, words[2])));
			}else if(yml.contains("\n  " + words[1].toLowerCase() + ":\n")){
				plugin.onCommand(senders.get(words[0]), new Command(), words[1], Arrays.copyOfRange(words, 2, words.length));
			}else{
				senders.get(words[0]).sendMessage("Unknown command");
			}
		}
		plugin.onDisable();
	}
}
