package backend;

import android.app.Activity;
import android.os.Looper;

import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.service.BackgroundServiceHandler;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import static org.robolectric.Shadows.shadowOf;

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
        // the background handler is one per process and keeps the application it was made with;
        // each test class has a new application and server, so the next use makes a new handler
        ReflectionHelpers.setStaticField(BackgroundServiceHandler.class, "instance", null);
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

    /**
     * Logs the member with this phone in through the stand-in's SMS-code log-in and keeps the
     * answer in the app's cache under the keys LoginFragment.onLoginSuccess writes, so that the
     * app is logged in as after that screen.
     */
    public static JsonObject logIn(String phone) throws IOException {
        post("v4/api/Customer/SendRegisterMessage", "{\"phoneNumber\":\"" + phone + "\",\"phoneAreaCode\":\"+86\"}");
        String code = server.store.first("sms", "phone", phone).get("code").getAsString();
        JsonObject login = post("v4/api/Customer/MemberQuickLogin", "{\"phoneNumber\":\"" + phone
                + "\",\"validateCode\":\"" + code + "\",\"phoneAreaCode\":\"+86\"}").getAsJsonObject("data");
        ThemeParkApplication app = ThemeParkApplication.getInstance();
        app.saveCacheData("login_id", login.get("id").getAsString());
        app.saveCacheData("login_phone", login.get("phone").getAsString());
        app.saveCacheData("login_token", login.get("token").getAsString());
        app.saveCacheData("user_id", login.get("userId").getAsString());
        return login;
    }

    private static JsonObject post(String path, String json) throws IOException {
        Request request = new Request.Builder().url(server.url() + "/" + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /**
     * Runs the main looper's due tasks until done holds, for at most ten seconds of real time.
     * This does not move the looper's clock, but Robolectric moves it about 15 ms for each frame it
     * draws, and delayed tasks run once it reaches them: the exit that MainActivity's failed
     * signature check schedules ends the JVM two seconds of that clock after the screen opens. A
     * test keeps within that, or destroys the screen (its onDestroy drops the exit).
     */
    public static void until(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The screen that start opens from a plain activity, as a user reaches it, created and shown. */
    public static <T extends Activity> T opened(Class<T> type, Consumer<Activity> start) {
        Activity host = Robolectric.setupActivity(Activity.class);
        start.accept(host);
        return Robolectric.buildActivity(type, shadowOf(host).getNextStartedActivity()).setup().get();
    }
}
