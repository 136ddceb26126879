package com.cyrotec.ftthemepark.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.QueuedWork;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;

import backend.TestServer;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.home.MainActivity;
import com.cyrotec.ftthemepark.start.guide.GuidePageActivity;
import com.cyrotec.ftthemepark.start.welcome.PermissionFragment;
import com.cyrotec.ftthemepark.start.welcome.ProtocolFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * The start command (README: {@code mvn -B test -Pstart}; surefire's default run skips this
 * class). Runs the program from its launcher against the backend stand-in, answers each step the
 * launch asks for (agreement, permission prompt and request, guide) as a user who agrees would, and
 * stops at home.MainActivity. It writes target/start/screens.txt (the screens passed, and the
 * messages MainActivity showed, among them the signature check's) and target/start/screen.png (the
 * screen reached, drawn in Robolectric's native graphics mode). The app's shared preferences are
 * kept in target/start/shared_prefs, so the next start skips the steps this one remembered.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StartRun.RememberingApplication.class, qualifiers = "w360dp-h760dp-xhdpi")
public class StartRun {

    private static final File OUT = new File("target/start");
    private static final File PREFS = new File(OUT, "shared_prefs");

    /** ThemeParkApplication, started on the shared preferences the last start left. */
    public static class RememberingApplication extends ThemeParkApplication {
        @Override
        public void onCreate() {
            copy(PREFS, new File(getDataDir(), "shared_prefs"));
            super.onCreate();
        }
    }

    private final List<String> screens = new ArrayList<>();

    @BeforeClass
    public static void startServer() {
        TestServer.start();
    }

    @AfterClass
    public static void stopServer() {
        TestServer.stop();
    }

    @Test
    public void start() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        Activity screen = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        while (!(screen instanceof MainActivity)) {
            screen = open(next(screen));
        }
        MainActivity main = (MainActivity) screen;
        // the signature check's toast showed as MainActivity was created; the exit it schedules comes
        // two seconds of looper time on (about 15 ms a frame, TestServer.until): the run ends first
        TestServer.until(() -> main.findViewById(R.id.ll_announce).getVisibility() == View.VISIBLE);

        OUT.mkdirs();
        // one layout pass for what the data changed since the looper last ran
        View window = main.getWindow().getDecorView();
        window.measure(View.MeasureSpec.makeMeasureSpec(window.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(window.getHeight(), View.MeasureSpec.EXACTLY));
        window.layout(0, 0, window.getWidth(), window.getHeight());
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        try (FileOutputStream png = new FileOutputStream(new File(OUT, "screen.png"))) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        Files.write(new File(OUT, "screens.txt").toPath(), screens, StandardCharsets.UTF_8);
        screens.forEach(System.out::println);
        System.out.println("written: target/start/screens.txt, target/start/screen.png");

        QueuedWork.waitToFinish();
        copy(new File(app.getDataDir(), "shared_prefs"), PREFS);
    }

    private Activity open(Intent intent) {
        try {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            screens.add(screen.getSimpleName());
            int toasts = ShadowToast.shownToastCount();
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            if (ShadowToast.shownToastCount() > toasts) {
                screens.add("  toast: " + ShadowToast.getTextOfLatestToast());
            }
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Answers what the screen asks until it starts the next one, and returns the next one's intent. */
    private Intent next(Activity screen) {
        ShadowActivity shadow = shadowOf(screen);
        if (screen instanceof GuidePageActivity) {
            ViewPager pages = screen.findViewById(R.id.vp_guidePage);
            pages.setCurrentItem(pages.getAdapter().getCount() - 1, false);
            TestServer.until(() -> enterButton(pages) != null);
            enterButton(pages).performClick();
        }
        Fragment answered = null;
        while (true) {
            Fragment asked = answered;
            TestServer.until(() -> shadow.peekNextStartedActivity() != null || shown(screen) != null && shown(screen) != asked);
            Intent started = shadow.peekNextStartedActivity();
            if (started != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(started.getAction())) {
                allow(shadow);
            } else if (started != null) {
                return shadow.getNextStartedActivity();
            } else {
                answered = shown(screen);
                screens.add("  " + answered.getClass().getSimpleName());
                answered.getView().findViewById(R.id.tv_agree).performClick();
            }
        }
    }

    /** The agreement or the permission prompt, when WelcomeActivity shows one. */
    private static Fragment shown(Activity screen) {
        Fragment step = ((FragmentActivity) screen).getSupportFragmentManager().findFragmentById(R.id.container);
        return step instanceof ProtocolFragment || step instanceof PermissionFragment ? step : null;
    }

    /** Android's permission request, answered "allow" for each permission. */
    private void allow(ShadowActivity shadow) {
        shadow.getNextStartedActivity();
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        String[] names = request.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        screens.add("  permission request, allowed: " + Arrays.toString(names));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
        shadow.receiveResult(request.intent, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[names.length]));
    }

    /** The button on the guide's last page. */
    private static View enterButton(ViewPager pages) {
        for (int i = 0; i < pages.getChildCount(); i++) {
            View use = pages.getChildAt(i).findViewById(R.id.view_use);
            if (use.getVisibility() == View.VISIBLE) {
                return use;
            }
        }
        return null;
    }

    private static void copy(File from, File to) {
        File[] files = from.listFiles();
        if (files == null) {
            return;
        }
        to.mkdirs();
        try {
            for (File file : files) {
                Files.copy(file.toPath(), new File(to, file.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
