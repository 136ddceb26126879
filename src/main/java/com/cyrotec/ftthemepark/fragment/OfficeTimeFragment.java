/*
 * Shows the park's service hours for weekdays, weekends, holidays and nights from an
 * OfficeTimeBean. The host calls bindUI once the views are bound. The two image views are bound
 * but not changed by this code.
 */
package com.cyrotec.ftthemepark.fragment;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.fragment.BaseFragment;
import com.cyrotec.ftthemepark.bean.gson.OfficeTimeBean;

public class OfficeTimeFragment extends BaseFragment {

    @BindView(R.id.tv_weekday)
    TextView tv_weekday;
    @BindView(R.id.tv_weekend)
    TextView tv_weekend;
    @BindView(R.id.tv_holiday)
    TextView tv_holiday;
    @BindView(R.id.tv_night)
    TextView tv_night;
    @BindView(R.id.iv_day)
    ImageView iv_day;
    @BindView(R.id.iv_night)
    ImageView iv_night;
    /**
     * Set to the activity in onLogicPresenter; nothing else here reads it.
     */
    private Context mContext;

    public static OfficeTimeFragment newInstance(String param1, String param2) {
        OfficeTimeFragment fragment = new OfficeTimeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onLogicPresenter() {
        mContext = getActivity();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_office_time;
    }

    public void bindUI(OfficeTimeBean officeTimeBean){
        // Reads only the first entry; an empty service time list makes get(0) throw, and any later
        // entries are ignored.
        OfficeTimeBean.ResultBean.ServiceTimeListBean bean = officeTimeBean.getResult().getServiceTimeList().get(0);
        tv_weekday.setText(bean.getWeekday());
        tv_weekend.setText(bean.getWeekend());
        tv_holiday.setText(bean.getHoliday());
        tv_night.setText(bean.getNight());
    }
}
