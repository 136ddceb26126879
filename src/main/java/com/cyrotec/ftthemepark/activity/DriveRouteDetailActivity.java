/*
 * Shows a full-screen detail of a driving route passed in the intent. The top line gives duration
 * and distance, the second an estimated taxi fare, and a list shows each driving step through
 * DriveStepAdapter. initFragment sizes the window to the display, reads the two parcelable extras,
 * and then fills the views. Tapping toLin closes the screen.
 */
package com.cyrotec.ftthemepark.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.adapter.DriveStepAdapter;
import com.cyrotec.ftthemepark.base.activity.BaseNoToolAppCompatActivity;
import com.cyrotec.ftthemepark.utils.ActionIcons;

public class DriveRouteDetailActivity extends BaseNoToolAppCompatActivity implements
        View.OnClickListener {

    @BindView(R.id.firstline)
    TextView mTitleDriveRoute;

    @BindView(R.id.secondline)
    TextView mDesDriveRoute;

    @BindView(R.id.drive_segment_list)
    ListView mDriveSegmentList;

    @BindView(R.id.toLin)
    LinearLayout toLin;

    /**
     * Both come from the "drive_path" and "drive_result" extras; init reads them without a null
     * check, so both extras are needed.
     */
    private DrivePath mDrivePath;
    private DriveRouteResult mDriveRouteResult;


    private DriveStepAdapter mDriveSegmentListAdapter;

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_driveroutedetail;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        toLin.setOnClickListener(this);
        // The window is centered and set to the display's full width and height; multiplying by 1
        // leaves both sizes as they are.
        getWindow().setGravity(Gravity.CENTER);
        Display d = getWindowManager().getDefaultDisplay(); // 为获取屏幕宽、高
        WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值
        p.height = d.getHeight() * 1; // 高度设置为屏幕高度
        p.width = d.getWidth() * 1; // 宽度设置为屏幕宽度
        getWindow().setAttributes(p); // 设置生效
        // Must come before init, which reads mDrivePath and mDriveRouteResult.
        getIntentData();
        init();
    }

    private void init() {
        // Looks up the same ids that the binding already assigned to these fields.
        mTitleDriveRoute = (TextView) findViewById(R.id.firstline);
        mDesDriveRoute = (TextView) findViewById(R.id.secondline);
        //格式化时间

        String dur = ActionIcons.getFriendlyTime((int) mDrivePath.getDuration());

        String dis = ActionIcons.getFriendlyLength((int) mDrivePath.getDistance());

        mTitleDriveRoute.setText(dur + "(" + dis + ")");


        // The cast drops the fraction of the taxi cost, e.g. 23.8 shows as 23.
        int taxiCost = (int) mDriveRouteResult.getTaxiCost();
        mDesDriveRoute.setText("打车约" + taxiCost + "元");

        mDesDriveRoute.setVisibility(View.VISIBLE);
        configureListView();
    }

    private void configureListView() {
        mDriveSegmentList = (ListView) findViewById(R.id.drive_segment_list);

        // The adapter receives the path's steps in the order the route result gives them.
        mDriveSegmentListAdapter = new DriveStepAdapter(
                getApplicationContext(), mDrivePath.getSteps());
        mDriveSegmentList.setAdapter(mDriveSegmentListAdapter);
    }

    @Override
    public void onClick(View v) {
        // toLin is the only view registered with this listener; any other id is ignored.
        switch (v.getId()) {
            case R.id.toLin:
                finish();
                break;
            default:
                break;
        }
    }

    private void getIntentData() {

        Intent intent = getIntent();
        // A null intent leaves both route fields null.
        if (intent != null) {
            mDrivePath = intent.getParcelableExtra("drive_path");
            mDriveRouteResult = intent.getParcelableExtra("drive_result");
        }
    }


}
