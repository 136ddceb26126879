/*
 * Shows a staff year card web page in a toolbar screen by hosting a StaffYearCardFragment. start()
 * launches it with a URL extra, and initFragment reads that URL plus an optional title extra, then
 * adds the fragment to the container. The back key first steps back through the web view's history
 * before the normal back handling runs. Titles that the page reports through WebListener become
 * the toolbar title only when no title extra was given.
 */
package com.cyrotec.ftthemepark.staffyearcard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseToolBarActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;

public class StaffYearCardActivity extends BaseToolBarActivity implements DataErrDelegate, StaffYearCardFragment.WebListener{

    private String title;
    private StaffYearCardFragment fragment;

    /**
     * Returns without starting anything for a null or empty URL, so the fragment is never created
     * without a page to load.
     */
    public static void start(Context context, String url){
        if(TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(context, StaffYearCardActivity.class);
        intent.putExtra(StaffYearCardFragment.URL_KEY, url);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {

        ActivityUtils.addPayActs(this);

        String url = getIntent().getStringExtra(StaffYearCardFragment.URL_KEY);
        // start() does not put a title extra, so when launched that way this is null and
        // onTitleReceived sets the toolbar title instead.
        title = getIntent().getStringExtra(StaffYearCardFragment.TITLE_KEY);
        if(!TextUtils.isEmpty(title)) {
            setTitleCenter(title);
        }
        // The fragment reads the URL from its own arguments in onLogicPresenter, not from this
        // activity's intent.
        fragment =
                StaffYearCardFragment.newInstance(url);

        ActivityUtils.addFragmentToActivity(mFragmentManager, fragment,
                R.id.container, StaffYearCardFragment.TAG);
    }

    @Override
    public void onError(int reqType, String response) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed while the web view has history, so the activity stays open; once the
        // history runs out, or the web view has already been torn down (null), the default
        // handling applies.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (fragment.getWebView() != null && fragment.getWebView().canGoBack()) {
                fragment.getWebView().goBack();
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onTitleReceived(String title) {
        // A title passed in the intent wins; page titles only fill in when none was given.
        if(TextUtils.isEmpty(this.title)) {
            setTitleCenter(title);
        }
    }
}
