/*
 * Rebuilds every chat line from the sender's PermissionsEx prefix, their name and the message,
 * turning & into section-sign colour codes.
 */
package me.melberia.Events;

import me.melberia.GLCore.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

import ru.tehkode.permissions.PermissionUser;
import ru.tehkode.permissions.bukkit.PermissionsEx;

public class ChatFormat implements Listener
{

    /**
     * Static, so each new ChatFormat replaces the instance seen by all of them.
     */
    public static Main plugin;

    public ChatFormat(Main instance)
    {
        plugin = instance;
    }

    @EventHandler
    public void onChat(AsyncPlayerChatEvent event)
    {
        Player p = event.getPlayer();
        // The prefix comes from PermissionsEx on every message, so rank changes apply right away.
        PermissionUser user = PermissionsEx.getUser(p);
        // The format is a format string, so '%' in the message must be escaped
        event.setFormat(user.getPrefix().replace("&", "§") + "§f" + event.getPlayer().getName().replace("&", "§") + " §e§l> §7" + event.getMessage().replace("%", "%%"));
    }

}
