// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.util.HashMap;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public abstract class JavaPlugin {
	public static class Config extends HashMap<String, Object> {
		public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }

		public void set(String path, Object value) { put(path, value); }
	}

	static Config saved = new Config();
	Config config = (Config) saved.clone();

	public Config getConfig() { return config; }

	/**
	 * Keeps an in-memory copy rather than writing config.yml, so new instances clone it.
	 */
	public void saveConfig() { saved = (Config) config.clone(); }

	public abstract void onEnable();

	public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
