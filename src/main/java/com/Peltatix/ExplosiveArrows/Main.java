/*
 * Lets players toggle one of three explosive arrow modes by command, and detonates their arrows
 * where they land. Each mode is a list of player names. The command handler keeps a name in at
 * most one list by removing it from the other two before adding it. The hit listener reads the
 * lists to pick the explosion power. The lists live only in memory and are emptied on both enable
 * and disable, so modes do not survive a reload.
 */
package com.Peltatix.ExplosiveArrows;

import java.util.ArrayList;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener{
	public String prefix = ChatColor.YELLOW + "Arrows"+ChatColor.RED+" >> "+ChatColor.GOLD;
	public Logger logger = Bukkit.getLogger();
	/**
	 * Names of players with TNT mode on, the weakest explosion; entries are matched by exact name
	 * string.
	 */
	public ArrayList<String> tnt = new ArrayList<>();
	/**
	 * Names of players with nuke mode on, the strongest explosion.
	 */
	public ArrayList<String> nuke = new ArrayList<>();
	/**
	 * Names of players with bomb mode on, the middle-strength explosion.
	 */
	public ArrayList<String> bomb = new ArrayList<>();
	
	public void onDisable(){
	tnt.clear();
	bomb.clear();
	nuke.clear();
	logger.info(prefix+" by Tobin disabled.");
	}
	public void onEnable(){
		tnt.clear();
		bomb.clear();
		nuke.clear();
		// Registering this instance routes ProjectileHitEvent to onProjectileHit; without it no
		// arrow would explode.
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		logger.info(prefix+" by Tobin enabled.");
	}
	/**
	 * Handles the three toggle commands by label. Running the command for the active mode turns
	 * every mode off, and running another command switches to that mode. Any arguments skip the
	 * toggle silently and fall through to return true.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		
		if(label.equalsIgnoreCase("nukearrows")){
			if(sender instanceof Player){
				final Player cmdPlayer = (Player) sender;
				if(cmdPlayer.hasPermission("explosive.arrows.nuke")){
					if(args.length==0){
						// Example: a player in bomb mode who runs nukearrows reaches the else
						// branch, is removed from bomb and is added to nuke.
						if(nuke.contains(cmdPlayer.getName().toString())){
							tnt.remove(cmdPlayer.getName().toString());
							nuke.remove(cmdPlayer.getName().toString());
							bomb.remove(cmdPlayer.getName().toString());
							cmdPlayer.sendMessage(prefix+"NUKE arrows toggled "+ChatColor.RED+"off"+ChatColor.GRAY+".");
						}else{
							tnt.remove(cmdPlayer.getName().toString());
							bomb.remove(cmdPlayer.getName().toString());
							nuke.add(cmdPlayer.getName().toString());
							cmdPlayer.sendMessage(prefix+"NUKE arrows toggled "+ChatColor.RED+"on"+ChatColor.GRAY+".");
						}
						return true;
					}
				}else{
					cmdPlayer.sendMessage(prefix+"You cannot do that.");
				}
			}
			else{
				sender.sendMessage(prefix+"Player only command");
			}
		}
		if(label.equalsIgnoreCase("bombarrows")){
			if(sender instanceof Player){
				final Player cmdPlayer = (Player) sender;
				if(cmdPlayer.hasPermission("explosive.arrows.bomb")){
					if(args.length==0){
						if(bomb.contains(cmdPlayer.getName().toString())){
							tnt.remove(cmdPlayer.getName().toString());
							nuke.remove(cmdPlayer.getName().toString());
							bomb.remove(cmdPlayer.getName().toString());
							cmdPlayer.sendMessage(prefix+"Bomb arrows toggled "+ChatColor.RED+"off"+ChatColor.GRAY+".");
						}else{
							tnt.remove(cmdPlayer.getName().toString());
							nuke.remove(cmdPlayer.getName().toString());
							bomb.add(cmdPlayer.getName().toString());
							cmdPlayer.sendMessage(prefix+"Bomb arrows toggled "+ChatColor.RED+"on"+ChatColor.GRAY+".");
						}
						return true;
					}
				}else{
					cmdPlayer.sendMessage(prefix+"You cannot do that.");
				}
			}
			else{
				sender.sendMessage(prefix+"Player only command");
			}
		}
		if(label.equalsIgnoreCase("tntarrows")){
			if(sender instanceof Player){
				final Player cmdPlayer = (Player) sender;
				if(cmdPlayer.hasPermission("explosive.arrows.tnt")){
					if(args.length==0){
						if(tnt.contains(cmdPlayer.getName().toString())){
							tnt.remove(cmdPlayer.getName().toString());
							nuke.remove(cmdPlayer.getName().toString());
							bomb.remove(cmdPlayer.getName().toString());
							cmdPlayer.sendMessage(prefix+"TNT arrows toggled "+ChatColor.RED+"off"+ChatColor.GRAY+".");
						}else{
							nuke.remove(cmdPlayer.getName().toString());
							bomb.remove(cmdPlayer.getName().toString());
							tnt.add(cmdPlayer.getName().toString());
							cmdPlayer.sendMessage(prefix+"TNT arrows toggled "+ChatColor.RED+"on"+ChatColor.GRAY+".");
						}
						return true;
					}
				}else{
					cmdPlayer.sendMessage(prefix+"You cannot do that.");
				}
			}
			else{
				sender.sendMessage(prefix+"Player only command");
			}
		}
		
		// Returning true in every case means the server never prints the command's usage text.
		return true;
	}
	
	@EventHandler
	public void onProjectileHit(ProjectileHitEvent e){
		final Projectile arrow = e.getEntity();
		// Only arrows shot by players are handled; arrows from mobs or blocks are left untouched.
		if(arrow instanceof Arrow && arrow.getShooter() instanceof Player){
			final LivingEntity shooter = (LivingEntity) arrow.getShooter();
			
			// The checks run TNT, then bomb, then nuke, with powers of 1.2, 2.5 and 10.5. A name
			// sits in at most one list, so this order never changes the outcome.
			if(!tnt.contains(shooter.getName())){
				if(!bomb.contains(shooter.getName())){
					if(nuke.contains(shooter.getName())){
						arrow.getWorld().playEffect(arrow.getLocation(), Effect.STEP_SOUND, Material.DIAMOND_BLOCK);
						arrow.getWorld().createExplosion(arrow.getLocation(), 10.5F);
						// The arrow is removed after the blast so it does not stay stuck at the
						// impact point.
						arrow.remove();
					}
					
				}else{
					arrow.getWorld().playEffect(arrow.getLocation(), Effect.STEP_SOUND, Material.DIAMOND_BLOCK);
					arrow.getWorld().createExplosion(arrow.getLocation(), 2.5F);
					arrow.remove();
				}
			}else{
				arrow.getWorld().playEffect(arrow.getLocation(), Effect.STEP_SOUND, Material.DIAMOND_BLOCK);
				arrow.getWorld().createExplosion(arrow.getLocation(), 1.2F);
				arrow.remove();
			}
		}
	}
	
}
