/*
 * Checks, under Robolectric with the app's own application class, that the shared DbDownUtil
 * stores a DownInfoBean by its id. A saved bean comes back with its url, lengths, state and
 * progress flag, and an update on the same bean replaces the stored state. queryDownByUrl finds
 * the one record for that address. For a missing record the lookups differ: an unknown id gives
 * null, while an unknown address gives an empty list.
 */
package com.cyrotec.ftthemepark.base.retrofitRxDown.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.mvp.DownInfoBean;
import com.cyrotec.ftthemepark.base.retrofitRxDown.download.DownState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * Download records survive by id: a saved record comes back with its progress and state, an
 * update overwrites it, and records are found by their address.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ThemeParkApplication.class)
public class DbDownUtilTest {

    @Test
    public void savedRecordComesBackAndUpdates() {
        // Both tests call getInstance, so they share one store; the id here differs from the one
        // the second test expects to be missing.
        DbDownUtil db = DbDownUtil.getInstance();
        DownInfoBean photo = new DownInfoBean("https://photos.example/p/1.jpg");
        photo.setId("order-detail-1");
        photo.setSavePath("/data/cacheImg/1.jpg");
        photo.setCountLength(2048);
        photo.setReadLength(512);
        photo.setUpdateProgress(true);
        photo.setState(DownState.DOWN);
        // Read length 512 of 2048 is a quarter done, and the query below must return both values
        // unchanged.
        db.save(photo);

        DownInfoBean back = db.queryDownBy("order-detail-1");
        assertEquals("https://photos.example/p/1.jpg", back.getUrl());
        assertEquals(512, back.getReadLength());
        assertEquals(2048, back.getCountLength());
        assertEquals(DownState.DOWN, back.getState());
        assertTrue(back.isUpdateProgress());

        // The same bean is changed and passed to update, so the id the query uses stays the same;
        // the read length now equals the count length.
        photo.setReadLength(2048);
        photo.setState(DownState.FINISH);
        db.update(photo);
        assertEquals(DownState.FINISH, db.queryDownBy("order-detail-1").getState());

        List<DownInfoBean> sameUrl = db.queryDownByUrl("https://photos.example/p/1.jpg");
        // A size of one shows the update replaced the saved record rather than adding a second one
        // for the same address.
        assertEquals(1, sameUrl.size());
        assertEquals(2048, sameUrl.get(0).getReadLength());
    }

    @Test
    public void unknownIdIsNull() {
        assertNull(DbDownUtil.getInstance().queryDownBy("nothing-here"));
        assertTrue(DbDownUtil.getInstance().queryDownByUrl("https://nothing.example/").isEmpty());
    }
}
