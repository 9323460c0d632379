// Bukkit API stand-in.
package org.bukkit.command;

public class CommandSender {
	final String name;
	public boolean op;

	public CommandSender(String name) { this.name = name; }

	public String getName() { return name; }

	public boolean isOp() { return op; }

	/**
	 * Grants any permission exactly when op is set, unlike Bukkit, which checks permission nodes.
	 */
	public boolean hasPermission(String permission) { return op; }

	public void sendMessage(String message) { System.out.println(name + ": " + message); }
}
