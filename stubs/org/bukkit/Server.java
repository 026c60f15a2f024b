// Stand-in for a Bukkit server: loads the plugin from plugin.yml and plays typed lines.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.*;
import org.bukkit.help.HelpMap;
import org.bukkit.help.HelpTopic;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

import ru.tehkode.permissions.bukkit.PermissionsEx;

/**
 * Bukkit's Server is an interface implemented by the server software; this stub is a class that
 * also serves as the plugin manager and the help map.
 */
public class Server implements PluginManager, HelpMap
{
    private final JavaPlugin plugin;
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final Map<String, Player> players = new LinkedHashMap<>();
    private final List<Listener> listeners = new ArrayList<>();

    public Server() throws ReflectiveOperationException
    {
        Map<String, Object> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        for (Object name : ((Map<?, ?>) yml.get("commands")).keySet())
        {
            commands.put((String) name, new PluginCommand((String) name));
        }
        plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
        plugin.setServer(this);
        plugin.onEnable();
    }

    public PluginManager getPluginManager() { return this; }

    public HelpMap getHelpMap() { return this; }

    public Collection<Player> getOnlinePlayers() { return players.values(); }

    public PluginCommand getPluginCommand(String name) { return commands.get(name); }

    public HelpTopic getHelpTopic(String name)
    {
        // Only the commands in plugin.yml get a help topic here, whereas a real server's help map
        // also lists its built-in commands.
        return name.startsWith("/") && commands.containsKey(name.substring(1)) ? new HelpTopic() : null;
    }

    public void registerEvents(Listener listener, Plugin plugin) { listeners.add(listener); }

    private <T extends Event> T fire(T event) throws ReflectiveOperationException
    {
        for (Listener listener : listeners)
        {
            for (Method method : listener.getClass().getMethods())
            {
                // Handlers run in registration order for any event their parameter type accepts,
                // with none of Bukkit's priorities or ignoreCancelled check.
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
                {
                    method.invoke(listener, event);
                }
            }
        }
        return event;
    }

    /** Sends the message to every online player; null tells nobody. */
    private void broadcast(String message)
    {
        if (message != null)
        {
            players.values().forEach(player -> player.sendMessage(message));
        }
    }

    public Player join(String name, String... permissions) throws ReflectiveOperationException
    {
        Player player = new Player(this, name, permissions);
        players.put(name, player);
        broadcast(fire(new PlayerJoinEvent(player, name + " joined the game")).getJoinMessage());
        return player;
    }

    public void quit(String name) throws ReflectiveOperationException
    {
        broadcast(fire(new PlayerQuitEvent(players.remove(name), name + " left the game")).getQuitMessage());
    }

    /** A line the player types: a command when it starts with '/', chat otherwise. */
    public void type(Player player, String line) throws ReflectiveOperationException
    {
        if (!line.startsWith("/"))
        {
            AsyncPlayerChatEvent event = fire(new AsyncPlayerChatEvent(player, line));
            broadcast(String.format(event.getFormat(), player.getName(), event.getMessage()));
        }
        else if (!fire(new PlayerCommandPreprocessEvent(player, line)).isCancelled())
        {
            String[] words = line.substring(1).split(" ");
            PluginCommand command = commands.get(words[0]);
            if (command == null)
            {
                player.sendMessage("Unknown command.");
            }
            else
            {
                command.execute(player, words[0], Arrays.copyOfRange(words, 1, words.length));
            }
        }
    }

    /** Plays standard input: join NAME [PERMISSION...], prefix NAME TEXT, quit NAME, or NAME TEXT. */
    public static void main(String[] args) throws Exception
    {
        Server server = new Server();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for (String line; (line = in.readLine()) != null; )
        {
            String[] words = line.split(" ", 3);
            if (words[0].equals("join"))
            {
                server.join(words[1], words.length > 2 ? words[2].split(" ") : new String[0]);
            }
            else if (words[0].equals("prefix"))
            {
                PermissionsEx.getUser(server.players.get(words[1])).setPrefix(words[2]);
            }
            else if (words[0].equals("quit"))
            {
                server.quit(words[1]);
            }
            else if (!line.isEmpty())
            {
                server.type(server.players.get(words[0]), line.substring(words[0].length() + 1));
            }
        }
        server.plugin.onDisable();
    }
}
