/*
 * Hosts ThemeRouteFragment in the container of the base layout, passing on the park id and
 * starting page from its own intent. It opens NavigationRouteActivity when the fragment reports a
 * route choice, and shows errors as a snackbar.
 */
package com.cyrotec.ftthemepark.themeroute;

import android.content.Intent;
import android.os.Bundle;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.activity.NavigationRouteActivity;
import com.cyrotec.ftthemepark.base.activity.BaseToolAppCompatActivity;
import com.cyrotec.ftthemepark.bean.gson.ThemeRouteBean;
import com.cyrotec.ftthemepark.callback.OnErrorListener;
import com.cyrotec.ftthemepark.utils.ActivityUtils;

public class ThemeRouteActivity extends BaseToolAppCompatActivity implements OnErrorListener,ThemeRouteFragment.ContentListener{

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        setTitleCenter(R.string.route_str);
        // The starting page defaults to 0 when the launching intent has no position extra.
        ThemeRouteFragment  themeRouteFragment=ThemeRouteFragment.newInstance(getIntent().getStringExtra(ThemeRouteFragment.PARK_ID),
                getIntent().getIntExtra(ThemeRouteFragment.POSITION,0));
        // The presenter registers itself with the fragment through setPresenter in its
        // constructor, so nothing else needs to keep the local reference.
        ThemeRoutePresenterImpl presenter=new ThemeRoutePresenterImpl(themeRouteFragment);
        ActivityUtils.addFragmentToActivity(mFragmentManager,themeRouteFragment,R.id.container,ThemeRouteFragment.TAG);
    }



    @Override
    public void onError(String error) {
        showSnackbarTip(error);
    }

    @Override
    public void onRouteClick(ThemeRouteBean.ResultEntity.RouteListEntity entity) {
        Intent intent=new Intent(this, NavigationRouteActivity.class);
        // The park id and route id are appended to an empty string and passed as String extras,
        // which is the form NavigationRouteActivity receives them in.
        intent.putExtra("parkId",entity.getParkId()+"");
        intent.putExtra("rrid",entity.getId()+"");
        intent.putExtra("routeName",entity.getRouteName());
        startActivity(intent);
    }
}
