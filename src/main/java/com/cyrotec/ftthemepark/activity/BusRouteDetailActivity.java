package com.cyrotec.ftthemepark.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.services.route.BusPath;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.BaseToolAppCompatActivity;
import com.cyrotec.ftthemepark.utils.ActionIcons;

/**
 * One bus plan to the park (the bus_path extra): how long it takes, how far it goes and how much of
 * it is on foot.
 */
public class BusRouteDetailActivity extends BaseToolAppCompatActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        BusPath path = getIntent().getParcelableExtra("bus_path");
        setTitleCenter(ActionIcons.getBusPathTitle(path));
        TextView description = new TextView(this);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        description.setPadding(padding, padding, padding, padding);
        description.setText(ActionIcons.getBusPathDes(path));
        ((ViewGroup) findViewById(R.id.container)).addView(description);
    }
}
