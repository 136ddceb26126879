/*
 * Displays one walking route passed in the launching Intent: a header with the total time and
 * distance, and a list of its steps. initFragment sizes the window to the full display and reads
 * the WalkPath extra. It then fills the header and hands the steps to WalkStepAdapter. Tapping the
 * top bar closes the screen.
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

import com.amap.api.services.route.WalkPath;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.adapter.WalkStepAdapter;
import com.cyrotec.ftthemepark.base.activity.BaseNoToolAppCompatActivity;
import com.cyrotec.ftthemepark.utils.ActionIcons;

public class WalkRouteDetailActivity extends BaseNoToolAppCompatActivity implements View.OnClickListener {

    @BindView(R.id.firstline)
    TextView mTitleWalkRoute;
    @BindView(R.id.walk_segment_list)
    ListView mWalkSegmentList;

    @BindView(R.id.toLin)
    LinearLayout topLin;

    private WalkStepAdapter mWalkSegmentListAdapter;

    private WalkPath mWalkPath;


    @Override
    public int getLayoutResId() {
        return R.layout.activity_walkroutedetail;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        topLin.setOnClickListener(this);
        getWindow().setGravity(Gravity.CENTER);
        // 这里的作用是让Activity的宽度和高度根据窗口大小变化
        // 获取屏幕信息
        WindowManager wm = this.getWindowManager();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        Display d = wm.getDefaultDisplay(); // 获取屏幕宽、高用
        layoutParams.height = d.getHeight() * 1; // 高度设置为屏幕高度
        layoutParams.width = d.getWidth() * 1; // 宽度设置为屏幕宽度
        getWindow().setAttributes(layoutParams);
        // init reads mWalkPath, so getIntentData must run first, and the Intent must carry a
        // walk_path extra.
        getIntentData();
        init();
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
    }

    private void init() {
        // Duration and distance are truncated to whole numbers before formatting; the header reads
        // time(distance), built from the two ActionIcons formatters.
        int duration = (int)mWalkPath.getDuration();
        int distance = (int)mWalkPath.getDistance();
        String timeFlag = ActionIcons.formatDuration(duration);
        String timeDistance = ActionIcons.formatDistance(distance);
        mTitleWalkRoute.setText(timeFlag + "(" + timeDistance +")");
        // The adapter gets the application context and the route's steps in the order the path
        // returns them.
        mWalkSegmentListAdapter = new WalkStepAdapter(getApplicationContext(), mWalkPath.getSteps());
        mWalkSegmentList.setAdapter(mWalkSegmentListAdapter);
    }

    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            mWalkPath = intent.getParcelableExtra("walk_path");
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // Only the top bar registers this listener, in initFragment.
            case R.id.toLin:
                finish();
                break;
        }
    }
}
