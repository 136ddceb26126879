/*
 * Checks that buying an article on the park shop detail page puts the chosen pick-up point's id in
 * the order, not its position. The activity is built for park 1 and item 1, and its goods fragment
 * is then given the ARTICLE JSON directly. The buy button opens a dialog, the test drives its
 * dispatch list, quantity field and buy button by hand, and then reads the fragment's orderJson.
 */
package com.cyrotec.ftthemepark.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.activity.ShopParkDetailActivity;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.bean.gson.GoodsDetailBean;
import com.google.gson.Gson;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.TestServer;

@RunWith(RobolectricTestRunner.class)
public class ShopParkDetailFragmentTest {

    @BeforeClass
    public static void start() {
        TestServer.start();
    }

    @AfterClass
    public static void stop() {
        TestServer.stop();
    }

    /** An article with one kind and two open pick-up points (the stand-in serves no articles). */
    private static final String ARTICLE = "{result:{goodsDetailInfo:{goodsDisplayName:'雨衣',salePrice:'20',dispatchWay:'自提',"
            + "saleInfoUrl:'',pictureList:[],goodsPara:[]},detailDtoList:[{id:31,typeName:'红色'}],"
            + "dispatchList:[{id:7,spaceName:'南门',isOpen:true},{id:9,spaceName:'北门',isOpen:true}]}}";

    @Test
    public void theOrderNamesThePickedDispatchSpaceById() throws Exception {
        TestServer.logIn("13800000061");
        ShopParkDetailActivity page = Robolectric.buildActivity(ShopParkDetailActivity.class,
                new Intent(ThemeParkApplication.getInstance(), ShopParkDetailActivity.class)
                        .putExtra("parkId", "1").putExtra("itemId", "1")).setup().get();
        ShopParkDetailFragment goods = (ShopParkDetailFragment) page.getSupportFragmentManager().findFragmentById(R.id.container);
        // Gson's fromJson on a string reads leniently, so ARTICLE's unquoted keys and
        // single-quoted values parse.
        goods.setRecycleView(new Gson().fromJson(ARTICLE, GoodsDetailBean.class));
        goods.tv_buy.performClick();
        // Idling the main looper lets the purchase dialog show before its views are read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView dispatch = goods.alertDlg.getDispatchList2();
        // Row 1 is 北门 with id 9, so an order naming "9" carries the id and not the position 1.
        dispatch.getChildAt(1).findViewById(R.id.name_txt).performClick();
        goods.alertDlg.getAddEdit().getEditText().setText("1");
        goods.alertDlg.getBuyView().performClick();
        assertEquals("9", goods.orderJson.getDispatchSpaceId());
    }
}
