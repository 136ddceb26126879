package com.cyrotec.ftthemepark.album;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.album.combo.AlbumComboActivity;
import com.cyrotec.ftthemepark.album.combo.submitorder.AlbumOrderActivity;
import com.cyrotec.ftthemepark.album.myphotoalbum.MyPhotoAlbumActivity;
import com.cyrotec.ftthemepark.album.viewalbum.ViewAlbumActivity;
import com.cyrotec.ftthemepark.pay.PayOrderActivity;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.TestServer;

@RunWith(RobolectricTestRunner.class)
public class MyPhotoAlbumActivityTest {

    @BeforeClass
    public static void start() {
        TestServer.start();
    }

    @AfterClass
    public static void stop() {
        TestServer.stop();
    }

    /** The first list under a view (a refresh fragment's list has no id). */
    static RecyclerView list(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = list(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void scannedPhotoShowsInTheAlbum() throws Exception {
        TestServer.logIn("13800000241");
        Activity scan = Robolectric.buildActivity(Activity.class).get();
        ActivityUtils.turnToActivity(scan, "MyAlbum", "https://app.example/photo?code=PH0001");
        MyPhotoAlbumActivity album = Robolectric.buildActivity(MyPhotoAlbumActivity.class,
                shadowOf(scan).getNextStartedActivity()).setup().get();
        RecyclerView groups = album.findViewById(R.id.rcv_albums);
        TestServer.until(() -> groups.getChildCount() > 0);
        RecyclerView photos = groups.getChildAt(0).findViewById(R.id.rcv_photos);
        TestServer.until(() -> photos.getChildCount() > 0);
        assertEquals("飞越极限", ((TextView) photos.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());

        photos.getChildAt(0).performClick();
        ViewAlbumActivity view = Robolectric.buildActivity(ViewAlbumActivity.class,
                shadowOf(album).getNextStartedActivity()).setup().get();
        TestServer.until(() -> ((android.support.v4.view.ViewPager) view.findViewById(R.id.vp_album)).getAdapter() != null);
        view.findViewById(R.id.tv_pay).performClick();
        AlbumComboActivity combos = Robolectric.buildActivity(AlbumComboActivity.class,
                shadowOf(view).getNextStartedActivity()).setup().get();
        RecyclerView packages = list(combos.getWindow().getDecorView());
        TestServer.until(() -> packages.getChildCount() > 1);
        packages.getChildAt(0).performClick();
        AlbumOrderActivity order = Robolectric.buildActivity(AlbumOrderActivity.class,
                shadowOf(combos).getNextStartedActivity()).setup().get();
        Button submit = order.findViewById(R.id.btn_submitOrder);
        TestServer.until(submit::isEnabled);
        submit.performClick();
        TestServer.until(() -> shadowOf(order).peekNextStartedActivity() != null);
        assertEquals(PayOrderActivity.class.getName(), shadowOf(order).getNextStartedActivity().getComponent().getClassName());
    }
}
