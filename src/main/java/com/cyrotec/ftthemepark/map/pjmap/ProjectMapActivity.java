/*
 * Hosts a single ProjectMapFragment for a park map screen. Callers pick one of three launch
 * helpers, each putting a different subset of the intent extras. initFragment then copies every
 * extra, present or not, into the fragment's arguments and attaches the fragment to the container.
 * Only after that does it build the Dagger module around the fragment to inject the presenter.
 * Load errors surface through onError as a snackbar.
 */
package com.cyrotec.ftthemepark.map.pjmap;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseNoToolBarActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.map.pjmap.di.ProjectMapModule;
import com.cyrotec.ftthemepark.map.pjmap.mvp.ProjectMapPresenter;
import com.cyrotec.ftthemepark.start.welcome.mvp.TrajectoryBean;
import com.cyrotec.ftthemepark.utils.StatusBarUtils;

import java.util.ArrayList;

import javax.inject.Inject;

public class ProjectMapActivity extends BaseNoToolBarActivity implements DataErrDelegate {

    /**
     * These keys are shared with ProjectMapFragment, which reads the same keys back from its
     * argument bundle, so renaming one affects both sides.
     */
    public static final String parkIdKey = "park_id";

    public static final String titleKey = "title";

    public static final String mapUrlKey = "map_url";

    public static final String trajectoryKey = "map_trajectory";

    public static final String mapDataKey = "map_data";

    public static final String mapListKey = "map_list_data";

    public static final String selectIndexKey = "select_index";

    @Inject
    ProjectMapPresenter presenter;

    /**
     * Launches with a park id and one item but no map URL or trajectory, so the fragment fetches
     * navigation data by park id.
     */
    public static void startParkMap(Context context, String parkId, String title,Parcelable data){
        Intent intent = new Intent(context,ProjectMapActivity.class);
        intent.putExtra(parkIdKey,parkId);
        intent.putExtra(titleKey,title);
        intent.putExtra(mapDataKey,data);

        context.startActivity(intent);
    }

    /**
     * With a non-empty mapUrl and a non-null trajectory, the fragment draws the overlay directly.
     * No park id is put here, so the fragment falls back to the cached last park id.
     */
    public static void startTrajectoryMap(Context context, String title,String mapUrl,TrajectoryBean trajectory,Parcelable data){
        Intent intent = new Intent(context,ProjectMapActivity.class);
        intent.putExtra(titleKey,title);
        intent.putExtra(mapUrlKey,mapUrl);
        intent.putExtra(trajectoryKey,trajectory);
        intent.putExtra(mapDataKey,data);

        context.startActivity(intent);
    }

    /**
     * List mode: index marks the element that is highlighted and centred. The fragment draws only
     * lists whose first element is a ServiceFacListBean.
     */
    public static void startMapList(Context context, String parkId, String title, ArrayList<? extends Parcelable> data,int index){
        Intent intent = new Intent(context,ProjectMapActivity.class);
        intent.putExtra(parkIdKey,parkId);
        intent.putExtra(titleKey,title);
        intent.putExtra(selectIndexKey,index);
        intent.putParcelableArrayListExtra(mapListKey, data);

        context.startActivity(intent);
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        StatusBarUtils.setupStatusBar(this);

        // Absent extras come back as null and the index as 0, so the fragment receives the same
        // seven arguments whichever launcher was used.
        ProjectMapFragment pjMapFragment = ProjectMapFragment.newInstance(
                getIntent().getStringExtra(parkIdKey),
                getIntent().getStringExtra(titleKey),
                getIntent().getStringExtra(mapUrlKey),
                (TrajectoryBean)getIntent().getSerializableExtra(trajectoryKey),
                getIntent().getParcelableExtra(mapDataKey),
                getIntent().getParcelableArrayListExtra(mapListKey),
                getIntent().getIntExtra(selectIndexKey,0));
        ActivityUtils.addFragmentToActivity(
                mFragmentManager,pjMapFragment,R.id.container,ProjectMapFragment.TAG
        );

        // This runs after the fragment exists because ProjectMapModule is constructed with it. It
        // fills the presenter field.
        getApiServiceComponent().pjMapComponent(new ProjectMapModule(pjMapFragment)).inject(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_notoolbar_base;
    }

    @Override
    public void onError(int errCode, String errMsg) {
        // Receives the error code and message passed on from the fragment's onLoadFail.
        showSnackBarTip(errCode, errMsg);
    }
}
