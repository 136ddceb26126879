package backend;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Base of tests that open screens against the backend stand-in: the server runs for the class, and each test's screens are closed after it. */
public abstract class ScreenTest {

    @BeforeClass
    public static void startServer() {
        TestServer.start();
    }

    @AfterClass
    public static void stopServer() {
        TestServer.stop();
    }

    private final List<ActivityController<?>> opened = new ArrayList<>();

    protected <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** Closes the screens the test opened: their onDestroy leaves the app's registry and event bus. */
    @After
    public void closeScreens() {
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = opened.size() - 1; i >= 0; i--) {
            opened.get(i).pause().stop().destroy();
        }
    }
}
