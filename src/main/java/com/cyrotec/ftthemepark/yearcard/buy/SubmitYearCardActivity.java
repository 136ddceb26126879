/*
 * Runs the year-card order submission screen. The order JSON from the intent goes to
 * SubmitYearCardFragment, and then the presenter is injected through a YearCardModule built around
 * that fragment. The activity also hides the keyboard on touches that the focus check accepts. It
 * shows only error code 2 as a centered toast, and deletes the "cache_yearcard" file in the cache
 * directory when destroyed.
 */
package com.cyrotec.ftthemepark.yearcard.buy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.StatusImmersionBaseActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.utils.FileUtils;
import com.cyrotec.ftthemepark.yearcard.buy.di.YearCardModule;
import com.cyrotec.ftthemepark.yearcard.buy.mvp.YearCardBuyPresenter;

import java.io.File;

import javax.inject.Inject;

public class SubmitYearCardActivity extends StatusImmersionBaseActivity
                                    implements DataErrDelegate, SubmitYearCardFragment.SubmitYearCardListener {

    /**
     * Extra key shared by start and by the web bridges that open this screen with a page-supplied
     * order JSON.
     */
    public static String orderJsonKey = "orderJson";

    @Inject
    YearCardBuyPresenter presenter;


    public static void start(Context context, String orderJson){
        Intent intent = new Intent(context, SubmitYearCardActivity.class);
        intent.putExtra(orderJsonKey, orderJson);
        context.startActivity(intent);
    }


    @Override
    public int getLayoutResId() {
        return R.layout.activity_base_immersion_shadow;
    }

    /**
     * Called by the fragment through SubmitYearCardListener; the text becomes the centered title.
     */
    @Override
    public void setConfirmButtonText(String text) {
        setTitleCenter(text);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checks only on ACTION_DOWN, and only when the focused view is attached to a window. If
        // isShouldHideKeyboard agrees, the keyboard is hidden and focus is cleared.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (getCurrentFocus() != null
                    && getCurrentFocus().getWindowToken() != null) {
                View v = getCurrentFocus();
                if(isShouldHideKeyboard(v, ev)){
                    hideKeyboard(v.getWindowToken());
                    v.clearFocus();
                }
            }
        }
        // The event is always passed on, so the tapped view still gets the touch after the
        // keyboard is hidden.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        setTitleCenter(R.string.yearcard_online_str);
        ActivityUtils.addPayActs(this);
        SubmitYearCardFragment submitYearCardFragment = SubmitYearCardFragment.newInstance(getIntent().getStringExtra(orderJsonKey));
        ActivityUtils.addFragmentToActivity(
                mFragmentManager,
                submitYearCardFragment, R.id.container, SubmitYearCardFragment.TAG);

        // Injection comes after the fragment is created because YearCardModule is built around
        // that fragment instance.
        getApiServiceComponent().submitYearCardComponent(new YearCardModule(submitYearCardFragment))
                .inject(this);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The file is named "cache_yearcard" in the app cache directory and is removed only if it
        // exists.
        File cacheFile = new File(getCacheDir() + File.separator + "cache_yearcard");
        if(cacheFile.exists()){
            FileUtils.deleteFile(cacheFile);
        }
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        // Only error code 2 shows its message; every other code is ignored here.
        switch (errorCode){
            case 2:
                showToastCenter(errorMsg);
                break;
            default:
                break;

        }
    }

}
