/*
 * Tests the plugin end to end through a Server that reads plugin.yml, enables the main class and
 * replays lines typed by players. Each test then checks game modes, flight, visibility and the
 * messages each player received. Alice holds the gamemode, fly and vanish permissions and Bob
 * holds none. JUnit builds a fresh instance, with a fresh server and players, for each test, so
 * message lists start empty.
 */
package me.melberia;

import static org.junit.Assert.*;

import java.util.Collections;

import me.melberia.GLCore.Main;

import org.bukkit.GameMode;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.junit.Test;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class GLCoreTest
{
    private final Server server = new Server();
    private final Player alice = server.join("Alice", "examplecore.gamemode", "examplecore.fly", "examplecore.vanish");
    private final Player bob = server.join("Bob");

    /**
     * This constructor exists only because the field initializer new Server() throws a checked
     * exception, which Java allows only when every constructor declares it.
     */
    public GLCoreTest() throws ReflectiveOperationException
    {
    }

    private static String last(Player player)
    {
        return player.messages.get(player.messages.size() - 1);
    }

    /** Runs the command as the console, which is no player, and checks that it is told so. */
    private void assertConsoleRefused(String command)
    {
        // A one-element array lets the anonymous sender store the reply, because a captured local
        // must stay effectively final.
        String[] reply = new String[1];
        server.getPluginCommand(command).execute(new CommandSender()
        {
            public void sendMessage(String message) { reply[0] = message; }
            public boolean hasPermission(String permission) { return true; }
            public String getName() { return "CONSOLE"; }
            public Server getServer() { return server; }
        }, command, new String[0]);
        assertEquals(Main.PluginPrefix + "Tento prikaz je jen pro hrace.", reply[0]);
    }

    @Test
    public void gameModeCommandsSwitchOnlyWithPermission() throws Exception
    {
        String[] commands = {"/gms", "/gmc", "/gma", "/gmsp"};
        // Walks from /gmsp down to /gms so that index i matches the GameMode.values() order, and,
        // starting from survival, every step changes the mode.
        for (int i = 3; i >= 0; i--)
        {
            server.type(alice, commands[i]);
            server.type(bob, commands[i]);
            assertEquals(GameMode.values()[i], alice.getGameMode());
        }
        assertEquals(4, alice.messages.size());
        assertEquals(GameMode.SURVIVAL, bob.getGameMode());
        // Bob's first reply, to /gmsp, is checked against a prefixed literal, and his last, to
        // /gms, against Main.NoPerms.
        assertEquals(Main.PluginPrefix + "Na toto nemas pravo...", bob.messages.get(0));
        assertEquals(Main.NoPerms, last(bob));
        assertConsoleRefused("gms");
    }

    @Test
    public void gmTakesWordNumberAndShortForm() throws Exception
    {
        for (String word : new String[] {"creative", "1", "c"})
        {
            // Resetting with /gm 0 first makes each form prove its own switch to creative.
            server.type(alice, "/gm 0");
            server.type(alice, "/gm " + word);
            assertEquals(GameMode.CREATIVE, alice.getGameMode());
        }
        server.type(alice, "/gm");
        assertEquals(Main.PluginPrefix + "Musis pouzit §9§l/gm 0/1/2/3§7.", last(alice));
        server.type(alice, "/gm x");
        // Six replies come from the loop plus the usage line; /gm x adds none and keeps creative.
        assertEquals(7, alice.messages.size());
        assertEquals(GameMode.CREATIVE, alice.getGameMode());
        server.type(bob, "/gm 1");
        assertEquals(Main.NoPerms, last(bob));
    }

    @Test
    public void gamemodeDoesWhatGmDoes() throws Exception
    {
        server.type(alice, "/gamemode spectator");
        assertEquals(GameMode.SPECTATOR, alice.getGameMode());
        assertEquals(1, alice.messages.size());
        server.type(bob, "/gamemode 1");
        assertEquals(Main.NoPerms, last(bob));
        assertEquals(GameMode.SURVIVAL, bob.getGameMode());
    }

    @Test
    public void flyToggles() throws Exception
    {
        server.type(alice, "/fly");
        assertTrue(alice.getAllowFlight());
        server.type(alice, "/fly");
        assertFalse(alice.getAllowFlight());
        assertEquals(2, alice.messages.size());
        server.type(bob, "/fly");
        assertEquals(Main.NoPerms, last(bob));
        assertFalse(bob.getAllowFlight());
        assertConsoleRefused("fly");
    }

    @Test
    public void vanishHidesAndShows() throws Exception
    {
        server.type(alice, "/vanish");
        // Vanish put Alice in Bob's hidden set through hidePlayer.
        assertFalse(bob.canSee(alice));
        server.type(alice, "/vanish");
        assertTrue(bob.canSee(alice));
        assertEquals(Main.PluginPrefix + "§7Tvuj vanish byl §c§lVYPNUT§7.", last(alice));
        server.type(bob, "/vanish");
        assertEquals(Main.NoPerms, last(bob));
        assertTrue(alice.canSee(bob));
        assertConsoleRefused("vanish");
    }

    @Test
    public void chatShowsPrefixAndKeepsPercent() throws Exception
    {
        // The &c code must come out as §c, and the percent sign must survive a format that is
        // filled in with String.format.
        PermissionsEx.getUser(alice).setPrefix("&c[Admin] ");
        server.type(alice, "hello 100%");
        assertEquals("§c[Admin] §fAlice §e§l> §7hello 100%", last(bob));
        // The speaker receives the same broadcast line.
        assertEquals(last(bob), last(alice));
    }

    @Test
    public void joinsAndQuitsTellNobody() throws Exception
    {
        server.join("Carol");
        server.quit("Carol");
        // Without the join and quit listener, Carol's join and quit texts would reach Alice
        // through broadcast.
        assertTrue(alice.messages.isEmpty());
    }

    @Test
    public void unknownCommandGetsThePluginsAnswer() throws Exception
    {
        // Cancelling in the preprocess event stops the server's own unknown-command reply, so only
        // the plugin's line arrives.
        server.type(alice, "/nope");
        assertEquals(Collections.singletonList(Main.PluginPrefix + "Tento prikaz neexistuje."), alice.messages);
        server.type(alice, "/gamemode 1");
        assertEquals(GameMode.CREATIVE, alice.getGameMode());
    }
}
