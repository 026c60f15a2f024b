/*
 * Suppresses the join and quit announcements: setting either message to null leaves the server
 * nothing to broadcast when a player arrives or leaves.
 */
package me.melberia.Events;

import me.melberia.GLCore.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class DisableJoinAndQuitMessage implements Listener
{

    private final Main plugin;

    public DisableJoinAndQuitMessage(Main instance)
    {
        plugin = instance;
    }

    @EventHandler
    public void onJoin(PlayerJoinEvent event)
    {
        event.setJoinMessage(null);
    }

    @EventHandler
    public void onQuit(PlayerQuitEvent event)
    {
        event.setQuitMessage(null);
    }

}
