/*
 * Opens the picture book list from a bare activity and checks that the first book is marked
 * unread. It then reads that book in the preview reader to its last page, opens the list again,
 * and checks that only that book lost its mark. The cache is cleared before each test. The
 * page-turn sound is registered with the media player shadow before the reader opens, so the
 * reader's player can find it.
 */
package com.cyrotec.ftthemepark.preeducation.cartoonbook.cartoonlist;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import backend.TestServer;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.preeducation.cartoonbook.preview.PicturePreviewActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Picture books: a book read to its last page loses its unread mark in the list. */
@RunWith(RobolectricTestRunner.class)
public class PreEduCartoonActivityTest {

    @BeforeClass
    public static void startServer() {
        TestServer.start();
    }

    @AfterClass
    public static void stopServer() {
        TestServer.stop();
    }

    static RecyclerView openBooks(Activity from) {
        PreEduCartoonActivity.start(from);
        PreEduCartoonActivity list = Robolectric.buildActivity(PreEduCartoonActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        RecyclerView groups = list.findViewById(R.id.rcv_cartoon_group);
        // Waits for one group holding two books. The book rows are in the group's inner list,
        // which is returned.
        TestServer.until(() -> groups.getChildCount() == 1
                && ((RecyclerView) groups.getChildAt(0).findViewById(R.id.rcv_cartoons)).getChildCount() == 2);
        return groups.getChildAt(0).findViewById(R.id.rcv_cartoons);
    }

    static int unread(RecyclerView books, int row) {
        // Returns the visibility of the unread label in the given book row.
        return books.getChildAt(row).findViewById(R.id.tv_unread).getVisibility();
    }

    static void tap(View view, float x) {
        // A down event and an up event at the same moment and place, at height 10, make a single
        // tap at x. A tap at width - 1 turns the page forward.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 10, 0));
    }

    /** Cached data outlives a test class (the preferences helper keeps the first application): start logged out. */
    @Before
    public void loggedOut() {
        ThemeParkApplication.getInstance().cleanCache();
    }

    @Test
    public void aBookReadToItsLastPageLosesItsUnreadMark() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // the page-turn sound, as the device's media player would find it
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
                + from.getPackageName() + "/" + R.raw.turn_page), new ShadowMediaPlayer.MediaInfo(100, 0));
        RecyclerView books = openBooks(from);
        assertEquals(View.VISIBLE, unread(books, 0));

        books.getChildAt(0).performClick();
        Activity list = (Activity) books.getContext();
        // The click starts the reader asynchronously, so the test peeks until an intent is
        // recorded and only then takes it.
        TestServer.until(() -> shadowOf(list).peekNextStartedActivity() != null);
        Intent reader = shadowOf(list).getNextStartedActivity();
        assertEquals(PicturePreviewActivity.class.getName(), reader.getComponent().getClassName());
        PicturePreviewActivity book = Robolectric.buildActivity(PicturePreviewActivity.class, reader).setup().get();
        // The reader's content becomes visible once its pages have loaded, so the tap coordinates
        // below work on a laid-out view.
        TestServer.until(() -> book.findViewById(R.id.rl_all).getVisibility() == View.VISIBLE);
        View pages = book.findViewById(R.id.read_pv_page);
        TextView number = book.findViewById(R.id.tv_number);
        assertEquals("1/3", number.getText().toString());
        // Starting on page 1 of 3, two taps at the far right reach page 3 of 3, the last page,
        // which counts the book as read.
        tap(pages, pages.getWidth() - 1);
        tap(pages, pages.getWidth() - 1);
        assertEquals("3/3", number.getText().toString());

        RecyclerView again = openBooks(from);
        // The list is opened again from the same activity. The first book has lost its mark, and
        // the unread second book keeps its mark.
        assertEquals(View.GONE, unread(again, 0));
        assertEquals(View.VISIBLE, unread(again, 1));
    }
}
