// Bukkit API stand-in.
package org.bukkit.entity;

public class Player extends org.bukkit.command.CommandSender implements org.bukkit.OfflinePlayer {
	public Player(String name) { super(name); }

	/**
	 * Prints one chat line instead of showing an on-screen title.
	 */
	public void sendTitle(String title, String subtitle) { sendMessage(title + " " + subtitle); }
}
