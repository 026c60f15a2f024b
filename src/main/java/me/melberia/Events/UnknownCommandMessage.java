/*
 * Cancels a typed command whose name has no help topic and answers the player with the plugin's
 * own not-found line instead of letting the server handle it.
 */
package me.melberia.Events;

import me.melberia.GLCore.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class UnknownCommandMessage implements Listener
{

    private final Main plugin;

    public UnknownCommandMessage(Main instance)
    {
        plugin = instance;
    }

    @EventHandler
    public void onCommand(PlayerCommandPreprocessEvent event)
    {
        // A command the server has no help topic for does not exist.
        String command = event.getMessage().split(" ")[0];
        // The looked-up name keeps its slash: "/gm 1" asks for the topic "/gm".
        if (plugin.getServer().getHelpMap().getHelpTopic(command) == null)
        {
            event.setCancelled(true);
            event.getPlayer().sendMessage(Main.PluginPrefix + "Tento prikaz neexistuje.");
        }
    }

}
