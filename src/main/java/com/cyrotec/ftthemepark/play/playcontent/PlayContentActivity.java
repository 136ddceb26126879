/*
 * Hosts the play content list. initFragment reads the title, route list and park id from the
 * launching intent's extras, sets the centred title, and adds a PlayContentFragment built from the
 * routes to the container. When the fragment reports a tapped route through onContentClick, the
 * activity opens ProjectInfoActivity with the park id, the route's id and its name. The park id is
 * kept in a field so that every later click can reuse it.
 */
package com.cyrotec.ftthemepark.play.playcontent;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseToolBarActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.map.intelligencemap.mvp.RouteDetailBean;
import com.cyrotec.ftthemepark.pjdetails.ProjectInfoActivity;

import java.util.ArrayList;

public class PlayContentActivity extends BaseToolBarActivity implements DataErrDelegate, PlayContentFragment.OnContentListener {

    private ArrayList<RouteDetailBean> routes;

    private String parkId;

    @Override
    public void initFragment(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        // If the intent carries no title extra, the play_title string is used instead.
        setTitleCenter(bundle.getString(PlayContentFragment.TITLE_KEY, getString(R.string.play_title)));

        routes = bundle.getParcelableArrayList(PlayContentFragment.CONTENT_KEY);
        parkId = bundle.getString(PlayContentFragment.PARK_ID_KEY);
        if(TextUtils.isEmpty(parkId)){
            // If the extras carry no park id, the cached "last_parkid" value is used, with 0
            // passed as its default, and it is turned into a string.
            parkId = mApplication.getCacheData("last_parkid",0)+"";
        }
        PlayContentFragment projectContentFragment = PlayContentFragment.newInstance(routes);
        ActivityUtils.addFragmentToActivity(mFragmentManager, projectContentFragment,
                R.id.container, PlayContentFragment.TAG);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void onError(int requestCode, String info) {
        // Request code -2 also closes the screen, but the snackbar tip is still shown for every
        // code.
        if(requestCode ==-2){
           finish();
        }
        showSnackBarTip(requestCode , info);
    }

    @Override
    public void onContentClick(RouteDetailBean routeBean) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        intent.setClass(this, ProjectInfoActivity.class);
        bundle.putString("parkId", parkId);
        // The numeric id is sent as a string by appending it to an empty string.
        bundle.putString("itemId" ,routeBean.getId()+"");
        bundle.putString("title", routeBean.getItemName());
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
