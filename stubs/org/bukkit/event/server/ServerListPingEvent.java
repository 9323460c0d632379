// Bukkit API stand-in.
package org.bukkit.event.server;

public class ServerListPingEvent {
	/**
	 * Fixed defaults stand in for the server's configured MOTD and player limit.
	 */
	public String motd = "A Minecraft Server";
	public int max = 20;

	public void setMotd(String motd) { this.motd = motd; }

	public void setMaxPlayers(int max) { this.max = max; }
}
