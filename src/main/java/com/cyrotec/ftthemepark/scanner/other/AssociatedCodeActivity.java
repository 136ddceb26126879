/*
 * Opens a screen for typing a code by hand. launch puts the page id in the "which_page" extra.
 * initFragment, called by the base toolbar activity, makes the status bar and toolbar translucent,
 * then places an AssociatedCodeFragment built from that same id in the container view. The
 * fragment uses the page id to decide where the entered code goes.
 */
package com.cyrotec.ftthemepark.scanner.other;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseToolBarActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.utils.StatusBarUtils;

public class AssociatedCodeActivity extends BaseToolBarActivity implements DataErrDelegate {
    /**
     * Callers in this document pass "MyTicket" or "TicketH5". Any other id still lets the fragment
     * close the screen, but the code is not sent anywhere.
     */
    public static void launch(Context context, String pageId) {
        Intent intent = new Intent(context, AssociatedCodeActivity.class);
        intent.putExtra("which_page",pageId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base_no_shadow;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {

        StatusBarUtils.setColor(this,
                ContextCompat.getColor(this, R.color.transparent60));

        setNavigationIcon(R.mipmap.back_white);

        setToolbarBackground(R.color.transparent60);

        String pageId = getIntent().getStringExtra("which_page");
        AssociatedCodeFragment associatedCodeFragment = AssociatedCodeFragment.newInstance(pageId);


        ActivityUtils.addFragmentToActivity(mFragmentManager,associatedCodeFragment,
                R.id.container, AssociatedCodeFragment.fragmentTag);
    }

    @Override
    public void onError(int errCode, String msg) {

    }
}
