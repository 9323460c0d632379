// Stand-in for a Minecraft server with the Bukkit API.
package org.bukkit;

import de.lannomex.wbm.main.Main;
import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.AsyncPlayerPreLoginEvent;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
	static Map<String, Player> players = new HashMap<>();
	static List<Player> whitelist = new ArrayList<>(), online = new ArrayList<>();
	static List<Listener> listeners = new ArrayList<>();

	public static Bukkit getPluginManager() { return new Bukkit(); }

	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

	/**
	 * Unlike Bukkit, whose lookup returns an OfflinePlayer, this stub creates and caches one
	 * Player per name and reuses it.
	 */
	public static Player getOfflinePlayer(String name) { return players.computeIfAbsent(name, Player::new); }

	public static List<Player> getWhitelistedPlayers() { return whitelist; }

	public static List<Player> getOnlinePlayers() { return online; }

	static <E> E call(E event) throws Exception {
		for (Listener listener : listeners)
			for (Method method : listener.getClass().getMethods())
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
					method.invoke(listener, event);
		return event;
	}

	public static void main(String[] args) throws Exception {
		JavaPlugin plugin = new Main();
		plugin.onEnable();
		CommandSender console = new CommandSender("console");
		console.op = true;
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] words = in.nextLine().split(" ");
			String name = words[0], word = words[1];
			Player player = getOfflinePlayer(name);
			if (word.equals("reload")) {
				listeners.clear();
				(plugin = new Main()).onEnable();
			} else if (word.equals("ping")) {
				ServerListPingEvent ping = call(new ServerListPingEvent());
				System.out.println(ping.motd + " (" + ping.max + ")");
			} else if (word.equals("op"))
				player.op = true;
			else if (word.equals("whitelist"))
				whitelist.add(player);
			else if (word.equals("join")) {
				String message = call(new AsyncPlayerPreLoginEvent(name)).message;
				if (message == null)
					online.add(player);
				System.out.println(name + (message == null ? " joined" : " kicked: " + message));
			} else if (!plugin.onCommand(name.equals("console") ? console : player, () -> word, word,
					Arrays.copyOfRange(words, 2, words.length)))
				System.out.println("/" + word + " refused");
		}
	}
}
