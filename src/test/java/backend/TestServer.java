package backend;

import com.google.gson.JsonObject;

/**
 * Runs the backend stand-in for a test class. Call {@link #start()} from the class's
 * {@code @BeforeClass} (Robolectric creates the application after it, so ThemeParkApplication
 * reads the setting) and {@link #stop()} from its {@code @AfterClass}. Between them
 * {@link #server} gives the test the store and the SMS codes the stand-in issued.
 */
public final class TestServer {
    private static final ParkServer.Payments NOT_COMPLETED = ParkServer.payments;

    public static ParkServer server;

    private TestServer() {
    }

    /** Starts the stand-in on a free port and points the app's server setting at it. */
    public static ParkServer start() {
        server = ParkServer.start(0);
        System.setProperty("ftthemepark.server", server.url());
        return server;
    }

    public static void stop() {
        ParkServer.payments = NOT_COMPLETED;
        System.clearProperty("ftthemepark.server");
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /**
     * The stored record of the member with this phone (null before the first log-in), for a test
     * to read or to give a balance ("totalBalance") or a pay password digest ("payPassword").
     */
    public static JsonObject member(String phone) {
        return server.store.first("members", "phone", phone);
    }

    /** From now until stop(), every payment the stand-in is asked for completes. */
    public static void payAll() {
        ParkServer.payments = (order, payMode) -> true;
    }
}
