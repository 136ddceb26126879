/*
 * Hosts OrderQcFragment for the order passed under the "order_details_model" extra. When the
 * fragment reports that it closed, it opens the food screen for the last cached park and finishes
 * both itself and any open order-detail screen.
 */
package com.cyrotec.ftthemepark.orderdetail;

import android.content.Intent;
import android.os.Bundle;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.activity.DeliFoodActivity;
import com.cyrotec.ftthemepark.base.activity.BaseToolAppCompatActivity;
import com.cyrotec.ftthemepark.bean.parcel.OrderDetailsModel;
import com.cyrotec.ftthemepark.utils.ActivityUtils;

public class OrderQcActivity extends BaseToolAppCompatActivity implements OrderQcFragment.OnContentListener{
    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        setTitleCenter(R.string.qc_title);

        // Reads the order under the same key OrderDetailActivity uses when it starts this screen.
        OrderQcFragment fragment = OrderQcFragment.newInstance((OrderDetailsModel)getIntent().getParcelableExtra("order_details_model"));

        ActivityUtils.addFragmentToActivity(mFragmentManager, fragment, R.id.container, OrderQcFragment.TAG);
    }

    @Override
    public void onClose() {
        Intent intent = new Intent(this, DeliFoodActivity.class);
        intent.putExtra("parkId", mFTThemeParkApplication.getCacheData("last_parkid",0)+"");
        intent.putExtra("title", getString(R.string.deli_food_str));
        startActivity(intent);
        // Fully qualified because the imported ActivityUtils is a different class. The lookup uses
        // the simple class name and may return null, hence the check.
        OrderDetailActivity activity = (OrderDetailActivity) com.cyrotec.ftthemepark.base.activity.ActivityUtils.getActivity(OrderDetailActivity.class.getSimpleName());
        if (activity != null) {
            activity.finish();
        }
        finish();
    }
}
