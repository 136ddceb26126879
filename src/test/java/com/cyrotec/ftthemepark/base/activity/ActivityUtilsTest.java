/*
 * Exercises ActivityUtils' static registry, keyed by simple class name, along with its separate
 * list of payment screens. Two minimal AppCompat activities act as a pay step and an ordinary
 * screen. The registry is emptied through reflection before each test and unregistered by name
 * after it, because the static map outlives single tests inside the Robolectric sandbox.
 */
package com.cyrotec.ftthemepark.base.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.cyrotec.ftthemepark.R;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The activity registry (by simple class name) and the pay-flow list: a pay step registers
 * itself, and exitPayActs finishes every registered pay step once the payment is done, leaving
 * other screens open.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ActivityUtilsTest {

    /**
     * The app theme is set before super.onCreate because AppCompatActivity needs an AppCompat
     * theme when it is created.
     */
    public static class PayStepActivity extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }
    }

    public static class OrderListActivity extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }
    }

    @Before
    public void emptyRegistry() throws Exception {
        // screens of earlier test classes in this sandbox may still be registered
        Field registry = ActivityUtils.class.getDeclaredField("mActivityHashMap");
        // The map is a private static field, so it is made accessible and read with a null
        // instance.
        registry.setAccessible(true);
        ((Map<?, ?>) registry.get(null)).clear();
    }

    @After
    public void clearRegistry() {
        // Both names are removed after every test so that a finished activity never stays
        // registered for the next test.
        ActivityUtils.removeActivity(PayStepActivity.class.getSimpleName());
        ActivityUtils.removeActivity(OrderListActivity.class.getSimpleName());
    }

    @Test
    public void removeTopActivityFinishesIt() {
        OrderListActivity list = Robolectric.buildActivity(OrderListActivity.class).create().get();
        ActivityUtils.addActivity("OrderListActivity", list);
        // removeTopActivity must both finish the screen and drop its entry, so afterwards the
        // lookup returns null.
        ActivityUtils.removeTopActivity("OrderListActivity");
        assertTrue(list.isFinishing());
        assertNull(ActivityUtils.getActivity("OrderListActivity"));
    }

    @Test
    public void exitPayActsFinishesOnlyThePaySteps() {
        PayStepActivity pay = Robolectric.buildActivity(PayStepActivity.class).create().get();
        OrderListActivity list = Robolectric.buildActivity(OrderListActivity.class).create().get();
        ActivityUtils.addActivity(PayStepActivity.class.getSimpleName(), pay);
        ActivityUtils.addActivity(OrderListActivity.class.getSimpleName(), list);
        // The same pay step is added twice; exitPayActs still has to finish it even with a
        // duplicate entry in the list.
        ActivityUtils.addPayActs(pay);
        ActivityUtils.addPayActs(pay);

        ActivityUtils.exitPayActs();

        assertTrue(pay.isFinishing());
        // The order list is only in the name registry and not in the pay list, so exitPayActs
        // leaves it running.
        assertFalse(list.isFinishing());
    }
}
