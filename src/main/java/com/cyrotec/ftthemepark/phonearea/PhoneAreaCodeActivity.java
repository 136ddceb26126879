/*
 * Hosts the phone-area-code picker screen and returns the chosen code to whoever opened it.
 * Callers open it for a result through one of the two static starters. initFragment colors the
 * status bar and adds PhoneAreaCodeFragment, which calls back through onPhoneAreaSelected when a
 * row is tapped. That callback either returns the code at once or asks for confirmation first.
 * setResultAndFinish then puts the code under EXTRA_PHONE_AREA_CODE with RESULT_OK before closing.
 */
package com.cyrotec.ftthemepark.phonearea;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseNoToolBarActivity;
import com.cyrotec.ftthemepark.dialog.HintDialogFragment;
import com.cyrotec.ftthemepark.utils.StatusBarUtils;

/**
 * A simple {@link Activity} subclass.
 */
public class PhoneAreaCodeActivity extends BaseNoToolBarActivity implements PhoneAreaCodeFragment.PhoneAreaListener{

    private PhoneAreaCodeFragment areaFragment;

    /**
     * Key under which the selected code string is returned in the result Intent; callers read it
     * back in onActivityResult.
     */
    public static final String EXTRA_PHONE_AREA_CODE = "phone_area_code";

    public static void startFromActivity(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, PhoneAreaCodeActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startFromFragment(Fragment fragment, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), PhoneAreaCodeActivity.class);
        fragment.startActivityForResult(intent, requestCode);
    }


    @Override
    public int getLayoutResId() {
        return R.layout.activity_notoolbar_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {

        // Below API level M the bar gets the color_disable color; from M onward it is white and
        // setLightMode is also applied.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M){
            StatusBarUtils.setColor(this, ContextCompat.getColor(this, R.color.color_disable),0);
        }else{
            StatusBarUtils.setColor(this, ContextCompat.getColor(this, R.color.white),0);
            StatusBarUtils.setLightMode(this);
        }

        areaFragment = PhoneAreaCodeFragment.newInstance();


        ActivityUtils.addFragmentToActivity(mFragmentManager,areaFragment, R.id.container, PhoneAreaCodeFragment.TAG);

    }

    @Override
    public void onPhoneAreaSelected(String phoneAreaCode) {

        // Any code other than "+86" first shows a confirmation dialog. Confirm returns the code.
        // Cancel closes the screen without setting a result, so the caller receives a canceled
        // result.
        if(!phoneAreaCode.equals("+86")){
            new HintDialogFragment.Builder(this)
                    .setTitle(R.string.country_area_change)
                    .setMessage(R.string.country_area_change_hint)
                    .setCancelButton(R.string.app_base_cancel, (dialog, which) -> finish())
                    .setConfirmButton(R.string.app_base_confirm,(dialog, which) -> {
                        setResultAndFinish(phoneAreaCode);
                    })
                    .build()
                    .show(mFragmentManager);

        }else {
            setResultAndFinish(phoneAreaCode);
        }

    }

    /**
     * The result must be set before finish so that it is delivered to the caller's
     * onActivityResult.
     */
    private void setResultAndFinish(String phoneAreaCode) {
        Intent data = new Intent();
        data.putExtra(EXTRA_PHONE_AREA_CODE, phoneAreaCode);
        setResult(RESULT_OK, data);
        finish();
    }
}
