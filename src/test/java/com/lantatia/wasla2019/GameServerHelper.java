package com.lantatia.wasla2019;

import gameserver.GameServer;

import java.io.IOException;
import java.net.BindException;
import java.net.URI;

/** Starts the game-server stand-in once per test run, on the loopback port the build reserved (wasla.server). */
public final class GameServerHelper {

    private static GameServer server;

    private GameServerHelper() {
    }

    public static synchronized void start() throws IOException {
        if (server == null) {
            try {
                server = GameServer.start(URI.create(System.getProperty("wasla.server")).getPort());
            } catch (BindException alreadyRunningInAnotherSandbox) {
                // another Robolectric sandbox of this JVM started it
            }
        }
    }
}
