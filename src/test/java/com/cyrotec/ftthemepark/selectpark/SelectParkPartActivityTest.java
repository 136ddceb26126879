package com.cyrotec.ftthemepark.selectpark;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.cyrotec.ftthemepark.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.ScreenTest;
import backend.TestServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Choosing a park of a city, as the booking topics and the customer service page open it.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectParkPartActivityTest extends ScreenTest {

    @Test
    public void aCityWithNoKnownParksShowsAnEmptyGrid() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // no city list has been cached yet, so city 350200 has no parks to show
        SelectParkPartActivity.start(caller, "350200", "厦门", 1);
        SelectParkPartActivity screen = open(SelectParkPartActivity.class, shadowOf(caller).getNextStartedActivity());
        RecyclerView parks = screen.findViewById(R.id.select_park_recy);
        TestServer.until(() -> parks.getAdapter() != null);
        assertEquals(0, parks.getAdapter().getItemCount());
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
