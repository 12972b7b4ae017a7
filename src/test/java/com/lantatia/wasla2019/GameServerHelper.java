package com.lantatia.wasla2019;

import gameserver.GameServer;

import com.android.volley.RequestQueue;

import java.lang.reflect.Field;
import java.net.BindException;
import java.net.URI;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Gives a test that reaches the server a fresh start: a new game-server stand-in on the loopback port the build
 * reserved (game.server), new Volley queues for the app and a new executor for its AsyncTasks. So nothing an
 * earlier test of this JVM left behind reaches this one: players, waiting room and games on the server; requests
 * in flight, whose dropped delivery would hold back every later request to the same URL (Volley 1.0.19 queues
 * same-URL requests behind the one in flight); tasks still waiting up to 20 s for a reply, which would hold back
 * every later AsyncTask (they run one at a time).
 */
public final class GameServerHelper {

    private static GameServer server;
    private static ThreadPoolExecutor tasks;

    private GameServerHelper() {
    }

    public static synchronized void start() throws Exception {
        if (server != null) {
            server.stop();
            server = null;
        }
        try {
            server = GameServer.start(URI.create(System.getProperty("game.server")).getPort());
        } catch (BindException heldByAnotherSandbox) {
            // another Robolectric sandbox of this JVM runs it: it serves this test too
        }
        for (Field queue : queues()) {
            if (queue.get(null) != null) {
                ((RequestQueue) queue.get(null)).stop();
                queue.set(null, null);
            }
        }
        if (tasks != null) {
            tasks.shutdown();
        }
        tasks = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(), r -> {
            Thread t = new Thread(r, "AsyncTask of this test");
            t.setDaemon(true);
            return t;
        });
        ShadowPausedAsyncTask.overrideExecutor(tasks);
    }

    /** True while the app awaits work off the main thread: a Volley request not yet finished, or an AsyncTask. */
    static boolean busy() {
        try {
            Field current = RequestQueue.class.getDeclaredField("mCurrentRequests");
            current.setAccessible(true);
            for (Field queue : queues()) {
                if (queue.get(null) != null) {
                    Set<?> requests = (Set<?>) current.get(queue.get(null));
                    synchronized (requests) {
                        if (!requests.isEmpty()) {
                            return true;
                        }
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return tasks != null && (tasks.getActiveCount() > 0 || !tasks.getQueue().isEmpty());
    }

    /** The static fields holding the app's two Volley queues (created on first use). */
    private static Field[] queues() throws NoSuchFieldException {
        Field[] fields = {AppVolleyQueue.class.getDeclaredField("queue"), AppVolleyQueueHolder.class.getDeclaredField("queue")};
        for (Field f : fields) {
            f.setAccessible(true);
        }
        return fields;
    }
}
