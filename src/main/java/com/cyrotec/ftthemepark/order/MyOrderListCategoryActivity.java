/*
 * Shows the orders of a single type. It is started with a display name and type value, and its
 * title is that name with slashes removed plus the "orders" string. One MyOrderListFragment for
 * that type, with status 0 and an empty order id, is placed in the container. The list reloads
 * each time the user returns to the screen.
 */
package com.cyrotec.ftthemepark.order;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;

public class MyOrderListCategoryActivity extends MyOrderBaseListActivity {

    public static final String EXTRA_ORDER_TYPE_NAME = "order_type_name";

    private MyOrderListFragment fragment;

    public static void startCategory(Context context, String orderTypeName, int orderType) {
        Intent intent = new Intent(context, MyOrderListCategoryActivity.class);
        intent.putExtra(EXTRA_ORDER_TYPE_NAME, orderTypeName);
        intent.putExtra("order_type", orderType);
        context.startActivity(intent);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initFragment(Bundle savedInstanceState) {

        ActivityUtils.addPayActs(this);

        String orderTypeName = getIntent().getStringExtra(EXTRA_ORDER_TYPE_NAME);
        // Slashes are stripped only from a non-empty name; for example "Food/Drink" becomes
        // "FoodDrink".
        if (!TextUtils.isEmpty(orderTypeName)) {
            orderTypeName = orderTypeName.replaceAll("/", "");
        }
        // Defaults to 0 when the extra is missing, which is the same type value the status tabs
        // use.
        int orderType = getIntent().getIntExtra("order_type", 0);

        titleCenter.setText(orderTypeName + getString(R.string.orders));

        fragment = MyOrderListFragment.newInstance(orderType, 0, "");
        ActivityUtils.addFragmentToActivity(mFragmentManager, fragment, R.id.container, MyOrderListFragment.TAG);

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Relies on the fragment created in initFragment, which runs before the activity can be
        // restarted.
        fragment.reloadOrders();
    }

}
