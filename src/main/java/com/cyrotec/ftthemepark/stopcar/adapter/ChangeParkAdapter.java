/*
 * Binds each CarParkingInfoListBean to a row by passing its name to the holder's M call under the
 * tv_parking_name view.
 */
package com.cyrotec.ftthemepark.stopcar.adapter;

import android.text.TextUtils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.stopcar.mvp.CarParkingInfoListBean;
import com.cyrotec.ftthemepark.utils.baseadapter.BaseQuickAdapter;
import com.cyrotec.ftthemepark.utils.baseadapter.BaseViewHolder;

import java.util.List;

public class ChangeParkAdapter extends BaseQuickAdapter<CarParkingInfoListBean, BaseViewHolder> {

    public ChangeParkAdapter(int layoutResId, List<CarParkingInfoListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarParkingInfoListBean item) {

        // An empty or null name clears the text that view already held.
        if(!TextUtils.isEmpty(item.getName())){
            helper.setText(R.id.tv_parking_name,item.getName());
        } else {
            helper.setText(R.id.tv_parking_name,"");
        }
    }
}
