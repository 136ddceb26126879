/*
 * Checks the restaurant details screen against TestServer data along two paths. In the first, park
 * 1's discovery tab is opened and its first restaurant clicked; the built screen must show the
 * name and description, and its order tool must end in a toast because the hand-off cannot happen
 * here. In the second, open() builds the screen directly from string extras: one store's order
 * tool is hidden, and an unknown id shows the no-data panel instead of the content. Each test
 * begins logged out because cleanCache runs before it.
 */
package com.cyrotec.ftthemepark.delifooddetail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import backend.TestServer;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.discovery.DiscoveryHomeFragmentTest;
import com.cyrotec.ftthemepark.home.MainActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * A restaurant picked on the discovery tab shows its details from the server, and its online
 * order hands off to the store's WeChat mini program (WeChat is not installed here).
 */
@RunWith(RobolectricTestRunner.class)
public class DeliFoodDetailsActivityTest {

    @BeforeClass
    public static void startServer() {
        TestServer.start();
    }

    @AfterClass
    public static void stopServer() {
        TestServer.stop();
    }

    /**
     * Reads a TextView's current text by id; it throws ClassCastException if the id names another
     * kind of view and NullPointerException if no such view exists.
     */
    static String text(DeliFoodDetailsActivity shop, int id) {
        return ((TextView) shop.findViewById(id)).getText().toString();
    }

    /** Opens the screen as the restaurant lists of park 1 do: the id and name as string extras. */
    static DeliFoodDetailsActivity open(String id, String name) {
        ((ThemeParkApplication) RuntimeEnvironment.getApplication()).saveCacheData("last_parkid", 1);
        // Both extras are strings, so callers pass ids such as "42" rather than ints.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeliFoodDetailsActivity.class);
        intent.putExtra("delifood_id", id);
        intent.putExtra("name", name);
        return Robolectric.buildActivity(DeliFoodDetailsActivity.class, intent).setup().get();
    }

    /** Cached data outlives a test class (the preferences helper keeps the first application): start logged out. */
    @Before
    public void loggedOut() {
        ThemeParkApplication.getInstance().cleanCache();
    }

    @Test
    public void restaurantFromTheDiscoveryTabShowsItsDetailsAndHandsTheOrderToWeChat() {
        MainActivity main = DiscoveryHomeFragmentTest.openDiscovery(1);
        RecyclerView restaurants = main.findViewById(R.id.recyclerview_ms);
        // The list fills asynchronously, and clicking before a child row exists would throw.
        TestServer.until(() -> restaurants.getChildCount() > 0);
        restaurants.getChildAt(0).performClick();
        // The click only records the start intent in the shadow, so the details activity is built
        // from that intent by hand.
        Intent next = shadowOf(main).getNextStartedActivity();
        DeliFoodDetailsActivity shop = Robolectric.buildActivity(DeliFoodDetailsActivity.class, next).setup().get();

        TestServer.until(() -> "童话餐厅".equals(text(shop, R.id.tv_item_name)));
        assertEquals("重庆主题乐园美食街", text(shop, R.id.tv_item_des));
        View order = shop.findViewById(R.id.tool_order);
        assertEquals(View.VISIBLE, order.getVisibility());
        // The order tool is clicked only after a listener is attached; clicking earlier would do
        // nothing and no toast would appear.
        TestServer.until(order::hasOnClickListeners);
        order.performClick();
        assertEquals(shop.getString(R.string.wechat_uninstalled_tip), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aStoreWithoutMealOrderingHasNoOnlineOrderAndAnUnknownOneShowsTheServerAnswer() {
        DeliFoodDetailsActivity burgers = open("42", "快乐汉堡");
        // A GONE order tool shows that store 42's details have arrived; the name check then
        // confirms which store loaded.
        TestServer.until(() -> burgers.findViewById(R.id.tool_order).getVisibility() == View.GONE);
        assertEquals("快乐汉堡", text(burgers, R.id.tv_item_name));

        DeliFoodDetailsActivity unknown = open("99", "");
        // The no-data view exists only after the answer for id 99 is handled, so its presence is
        // the signal to continue.
        TestServer.until(() -> unknown.findViewById(R.id.img_nodata) != null);
        // The message is looked up through the no-data view's parent, which limits the search to
        // that panel's subtree.
        TextView message = ((View) unknown.findViewById(R.id.img_nodata).getParent()).findViewById(R.id.content_txt);
        assertEquals("暂无数据", message.getText().toString());
        assertEquals(View.GONE, unknown.findViewById(R.id.scollView).getVisibility());
    }
}
