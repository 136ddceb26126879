/*
 * Host screen for confirming a food order. It passes park, store and selected meals to
 * DeliFoodOrderFragment and injects its presenter. It then reacts to the fragment's callbacks: an
 * error message, opening the payment page, or going to login. The intent extras set by start() are
 * the only input, so this screen must be opened through start().
 */
package com.cyrotec.ftthemepark.delifoodorderinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseToolBarActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.delifoodorderinfo.di.DeliFoodOrderModule;
import com.cyrotec.ftthemepark.delifoodorderinfo.extra.MealInfo;
import com.cyrotec.ftthemepark.delifoodorderinfo.mvp.DeliFoodOrderPresenterImpl;
import com.cyrotec.ftthemepark.person.login.LoginActivity;

import java.util.ArrayList;

import javax.inject.Inject;

public class DeliFoodOrderActivity extends BaseToolBarActivity implements DataErrDelegate, DeliFoodOrderFragment.DeliFoodOrderListener {

    public static final String EXTRA_PARK_ID = "park_id";
    public static final String EXTRA_STORE_ID = "store_id";
    public static final String EXTRA_STORE_NAME = "store_name";
    public static final String EXTRA_DELI_FOOD_INFO = "deli_food_info";

    @Inject
    DeliFoodOrderPresenterImpl presenter;

    private DeliFoodOrderFragment fragment;

    /**
     * meals must be an ArrayList of the Parcelable MealInfo so it can travel as a parcelable list
     * extra. initFragment reads it back the same way.
     */
    public static void start(Context context, String parkId, int storeId, String storeName, ArrayList<MealInfo> mealList){
        Intent starter = new Intent(context, DeliFoodOrderActivity.class);
        starter.putExtra(EXTRA_PARK_ID, parkId);
        starter.putExtra(EXTRA_STORE_ID, storeId);
        starter.putExtra(EXTRA_STORE_NAME, storeName);
        starter.putExtra(EXTRA_DELI_FOOD_INFO, mealList);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }


    @Override
    public void initFragment(Bundle savedInstanceState) {
        ActivityUtils.addPayActs(this);
        setTitleCenter(R.string.comfire_order);

        // A missing store id extra falls back to 0.
        fragment = DeliFoodOrderFragment.newInstance(getIntent().getStringExtra(EXTRA_PARK_ID),
                getIntent().getIntExtra(EXTRA_STORE_ID, 0),
                getIntent().getStringExtra(EXTRA_STORE_NAME),
                getIntent().getParcelableArrayListExtra(EXTRA_DELI_FOOD_INFO));

        ActivityUtils.addFragmentToActivity(mFragmentManager, fragment, R.id.container, DeliFoodOrderFragment.TAG);

        // The fragment is created and added before the DeliFoodOrderModule is built from it, so
        // the injected presenter is tied to this fragment instance.
        getApiServiceComponent().deliFoodOrderInfoComponent(new DeliFoodOrderModule(fragment)).inject(this);

    }

    @Override
    public void onError(int errorCode, String errorMessage) {

        // Error code -2 closes the screen. The snackbar tip is still requested for every code,
        // including -2.
        if (errorCode == -2){
            finish();
        }

        showSnackBarTip(errorMessage);
    }

    @Override
    public void goPayOrder(String orderId) {
        // The order page replaces this screen, so finish() keeps the confirmation page off the
        // back stack.
        ActivityUtils.goPayOrderPage(this, 2, orderId, true);
        finish();
    }

    @Override
    public void goLogin() {
        LoginActivity.launch(this);
    }
}
