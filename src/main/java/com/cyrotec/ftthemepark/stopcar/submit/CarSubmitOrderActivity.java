/*
 * Hosts the parking-fee payment screen. It reads the fee bean, park name and parking id from the
 * launching intent and hands them to a CarSubmitOrderFragment placed in the container. It then
 * injects the presenter through a StopCarModule built from that fragment. It also acts as the
 * error delegate, closing the screen when the error code is -2.
 */
package com.cyrotec.ftthemepark.stopcar.submit;

import android.os.Bundle;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseToolBarActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.stopcar.di.StopCarModule;
import com.cyrotec.ftthemepark.stopcar.mvp.CarFeeBean;
import com.cyrotec.ftthemepark.stopcar.submit.mvp.StopCarSubmitPresenter;

import javax.inject.Inject;

public class CarSubmitOrderActivity extends BaseToolBarActivity implements DataErrDelegate {
    /**
     * These extra keys are reused by the fragment for its argument bundle, so renaming one changes
     * both ends.
     */
    public static String carFeeBeanExtra = "carFeeBean";
    public static String parkNameExtra = "parkName";
    public static String parkingIdExtra = "parkingId";
    @Inject
    StopCarSubmitPresenter presenter;

    private CarFeeBean carFeeBean;


    @Override
    public void initFragment(Bundle savedInstanceState) {
        ActivityUtils.addPayActs(this);
        setTitleCenter(getString(R.string.right_now_pay_cost));

        carFeeBean = getIntent().getParcelableExtra(carFeeBeanExtra);
        // The fragment is created before injection because StopCarModule is built from it. A
        // missing parking id falls back to 0.
        CarSubmitOrderFragment carSubmitOrderFragment = CarSubmitOrderFragment.newInstance(carFeeBean ,
                getIntent().getStringExtra(parkNameExtra), getIntent().getLongExtra(parkingIdExtra, 0));
        ActivityUtils.addFragmentToActivity(mFragmentManager, carSubmitOrderFragment, R.id.container, CarSubmitOrderFragment.fragmentTag);

        getApiServiceComponent()
                .carNumComponent(new StopCarModule(carSubmitOrderFragment))
                .inject(this);
    }

    @Override
    public void onError(int code, String msg) {
        // Code -2 closes the screen, but the snackbar is still shown afterwards.
        if (code == -2){
            finish();
        }
        showSnackBarTip(code,msg);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }
}
