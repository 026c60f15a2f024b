// Stand-in for a Bukkit player: keeps its state and prints what it is sent.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.GameMode;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender
{
    public final List<String> messages = new ArrayList<>();
    private final Server server;
    private final String name;
    private final List<String> permissions;
    private final Set<Player> hidden = new HashSet<>();
    private GameMode gameMode = GameMode.SURVIVAL;
    private boolean allowFlight;

    public Player(Server server, String name, String... permissions)
    {
        this.server = server;
        this.name = name;
        this.permissions = Arrays.asList(permissions);
    }

    public void sendMessage(String message)
    {
        System.out.println("[" + name + "] " + message);
        messages.add(message);
    }

    /**
     * Only the permissions given at construction count; unlike Bukkit, operator status and
     * permission defaults play no part.
     */
    public boolean hasPermission(String permission) { return permissions.contains(permission); }

    public String getName() { return name; }

    public Server getServer() { return server; }

    public GameMode getGameMode() { return gameMode; }

    public void setGameMode(GameMode gameMode) { this.gameMode = gameMode; }

    public boolean getAllowFlight() { return allowFlight; }

    public void setAllowFlight(boolean allowFlight) { this.allowFlight = allowFlight; }

    public void hidePlayer(Player player) { hidden.add(player); }

    public void showPlayer(Player player) { hidden.remove(player); }

    public boolean canSee(Player player) { return !hidden.contains(player); }
}
