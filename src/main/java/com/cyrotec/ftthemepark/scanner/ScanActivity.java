/*
 * Hosts a single code-scanning fragment, with an optional overlay layout that subclasses can
 * supply. The start helpers may put a page key into the intent. initFragment runs after camera
 * permission is granted: it reads that key, builds the fragment from it, inflates any extra layout
 * into the bound container, and then adds the fragment to the main container.
 */
package com.cyrotec.ftthemepark.scanner;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.scanner.codemppas.ScanMPCodeFragment;

/**
 * @desc 扫码Activity
 */

public class ScanActivity extends BaseScanActivity implements DataErrDelegate {
    /**
     * Intent key read by initFragment and passed to ScanMPCodeFragment.newInstance. start never
     * sets it, so getStringExtra returns null in that case.
     */
    public static final String EXTRA_WHICH_PAGE = "which_page";
    public static final String EXTRA_TICKET_H5 = "ticket_h5";
    public static final String EXTRA_TICKET_DETAIL = "ticket_detail";

    @BindView(R.id.rl_container)
    RelativeLayout rlContainer;
    protected ScanMPCodeFragment codeFragment;

    public static void start(Context context) {
        Intent intent = new Intent(context, ScanActivity.class);
        context.startActivity(intent);
    }

    public static void startWithPage(Context context, String whichPage) {
        Intent intent = new Intent(context, ScanActivity.class);
        intent.putExtra(EXTRA_WHICH_PAGE, whichPage);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_scan;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        // Skips the rebuild when a fragment is already attached, so a repeated call does not stack
        // a second fragment or a second overlay view.
        if (codeFragment == null || !codeFragment.isAdded()) {
            String whichPage = getIntent().getStringExtra(EXTRA_WHICH_PAGE);
            codeFragment = ScanMPCodeFragment.newInstance(whichPage);
            // Subclasses opt in by returning a positive layout id. The default of -1 skips the
            // overlay entirely.
            if (getExtraLayoutResId() > 0) {
                // Inflated with attachToRoot false so the container's layout params are applied,
                // then added explicitly. onExtraViewAdded is called only after the view is in the
                // container.
                View childView = LayoutInflater.from(this).inflate(getExtraLayoutResId(), rlContainer,
                                                                   false);
                rlContainer.addView(childView);
                onExtraViewAdded();
            }
            ActivityUtils.addFragmentToActivity(mFragmentManager, codeFragment, R.id.container,
                                                ScanMPCodeFragment.TAG);
        }
    }

    protected int getExtraLayoutResId() {
        return -1;
    }

    protected void onExtraViewAdded() {

    }

    @Override
    public void onError(int type, String error) {

    }
}
