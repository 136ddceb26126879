/*
 * Hosts the manual ticket-code entry fragment in a toolbar screen with a translucent status bar
 * and a white back icon. It passes the caller's which_page value on to the fragment, which uses it
 * to decide where the entered code goes.
 */
package com.cyrotec.ftthemepark.wallet.scan.ticket;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseToolBarActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.utils.StatusBarUtils;

/**
 * 关联虚拟卡券 供单独使用
 *
 */

public class AssociatedCodeActivity extends BaseToolBarActivity implements DataErrDelegate {
    /**
     * which_page must be "MyTicket" or "TicketH5" for the entered code to be delivered anywhere;
     * any other value only closes the screen.
     */
    public static void start(Context context,String which_page) {
        Intent intent = new Intent(context, AssociatedCodeActivity.class);
        intent.putExtra("which_page",which_page);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base_no_shadow;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        StatusBarUtils.setColor(this, ContextCompat.getColor(this,R.color.transparent60));
        setNavigationIcon(R.mipmap.back_white);
        setToolbarBackground(R.color.transparent60);
        String whichPage = getIntent().getStringExtra("which_page");
        AssociatedCodeFragment needPhotoFragment = AssociatedCodeFragment.newInstance(whichPage);
        ActivityUtils.addFragmentToActivity(mFragmentManager,needPhotoFragment,R.id.container, AssociatedCodeFragment.fragmentTag);
    }

    /**
     * Errors reported through this delegate are ignored.
     */
    @Override
    public void onError(int flag, String err) {

    }
}
