/*
 * Opens the play page for park 1 at a given position and waits for an attraction name in the list.
 * It then renames that attraction in the server's record and checks that a location update for the
 * same park reloads the shown tab with the new name.
 */
package com.cyrotec.ftthemepark.play;

import android.content.Intent;

import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.map.parkmapnew.MapTestSteps;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.ScreenTest;
import backend.TestServer;

/**
 * The older play page: a park's projects in the order of the chosen tab.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayActivityTest extends ScreenTest {

    /** The play page with the error delegate its tabs ask their host for. */
    public static class Host extends PlayActivity implements DataErrDelegate {
        /**
         * The empty onError only satisfies the interface the tabs look for. A failure therefore
         * shows up as awaited text that never appears.
         */
        @Override
        public void onError(int errorCode, String msg) {
        }
    }

    @Test
    public void aNewLocationReloadsTheShownTabForTheSamePark() {
        PlayActivity screen = open(Host.class, new Intent(RuntimeEnvironment.getApplication(), Host.class)
                .putExtra("parkId", "1").putExtra("lat", "29.8860").putExtra("lng", "106.3720"));
        TestServer.until(() -> MapTestSteps.texts(screen.findViewById(android.R.id.content)).contains("飞越极限|"));

        JsonObject item = MapTestSteps.storedItem(11);
        item.addProperty("itemName", "飞越极限二代");
        PlayFragment play = (PlayFragment) screen.getSupportFragmentManager().findFragmentByTag(PlayFragment.TAG);
        // The new position is slightly moved but in the same park. The new name appearing proves
        // that the tab fetched again and did not keep its old list.
        play.updateLocation("29.8870", "106.3730");
        TestServer.until(() -> MapTestSteps.texts(screen.findViewById(android.R.id.content)).contains("飞越极限二代|"));
    }
}
