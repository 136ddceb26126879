/*
 * Hosts the rental order confirmation screen. startRentOrder packs the park id, park name and
 * rental details into the intent. initFragment reads them back, fills in a missing park id or name
 * from the application cache, and adds SubmitRentOrderFragment to the container. It then injects
 * the presenter through a module built from that fragment. Errors passed to this activity as a
 * DataErrDelegate are shown as a snackbar.
 */
package com.cyrotec.ftthemepark.onlinerent.submitorder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseToolBarActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.onlinerent.submitorder.di.SubmitOrderModule;
import com.cyrotec.ftthemepark.onlinerent.submitorder.extra.RentMessageBean;
import com.cyrotec.ftthemepark.onlinerent.submitorder.mvp.SubmitOrderPresenter;

import javax.inject.Inject;

public class SubmitRentOrderActivity extends BaseToolBarActivity implements DataErrDelegate{

    @Inject
    SubmitOrderPresenter presenter;

    /**
     * Uses the fragment's key constants, so initFragment and SubmitRentOrderFragment.newInstance
     * read the same entries.
     */
    public static void startRentOrder(Context context, String parkId, String parkName, RentMessageBean rentMessageBean){

        Intent intent = new Intent(context, SubmitRentOrderActivity.class);

        Bundle bundle = new Bundle();
        bundle.putString(SubmitRentOrderFragment.PARK_ID_KEY, parkId);
        bundle.putString(SubmitRentOrderFragment.PARK_NAME_KEY, parkName);
        bundle.putParcelable(SubmitRentOrderFragment.RENT_MESSAGE_KEY, rentMessageBean);

        intent.putExtras(bundle);

        context.startActivity(intent);

    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        // The activity is registered with ActivityUtils.addPayActs before any content is set up.
        ActivityUtils.addPayActs(this);
        setTitleCenter(getString(R.string.comfire_order));

        Bundle bundle = getIntent().getExtras();
        String parkId = bundle.getString(SubmitRentOrderFragment.PARK_ID_KEY,"0");
        String parkName = bundle.getString(SubmitRentOrderFragment.PARK_NAME_KEY,"");
        RentMessageBean rentMessageBean = bundle.getParcelable(SubmitRentOrderFragment.RENT_MESSAGE_KEY);

        // A missing or empty park id, or the value "0", is replaced by the cached "last_parkid".
        // That value defaults to 0 and is turned into a string, so with nothing cached the id
        // stays "0".
        if (TextUtils.isEmpty(parkId) || "0".equals(parkId)){
            parkId = "" + mApplication.getCacheData("last_parkid",0);
        }
        if (TextUtils.isEmpty(parkName)){
            parkName = (String) mApplication.getCacheData("last_allparkname","");
        }

        SubmitRentOrderFragment submitRentOrderFragment = SubmitRentOrderFragment.newInstance(parkId, parkName,rentMessageBean);
        ActivityUtils.addFragmentToActivity(mFragmentManager,submitRentOrderFragment, R.id.container,
                SubmitRentOrderFragment.TAG);

        // The module receives the fragment instance, so the fragment must be created before
        // injection runs.
        getApiServiceComponent().submitRentOrderComponent(new SubmitOrderModule(submitRentOrderFragment))
                .inject(this);
    }

    @Override
    public void onError(int errType, String msg) {
        showSnackBarTip(msg);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }
}
