/*
 * Fills each recycler row with one park infrastructure item: a thumbnail loaded through
 * ImageLoader, the item name, and a navigate tap that passes the bean to a NavigateListener. The
 * data list and row layout go to BaseTipAdapter, which calls bindDataToItemView per position.
 */
package com.cyrotec.ftthemepark.map.parkmapnew.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.adapter.BaseTipAdapter;
import com.cyrotec.ftthemepark.listener.NavigateListener;
import com.cyrotec.ftthemepark.map.parkmapnew.mvp.ParkInfrastructureBean;
import com.cyrotec.ftthemepark.utils.ImageUtils.ImageLoader;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;


public class ParkInfrastructureListAdapter extends BaseTipAdapter<ParkInfrastructureBean> {


    /**
     * May be null, in which case rows still bind but the navigate text gets no click listener.
     */
    private NavigateListener callback;

    public ParkInfrastructureListAdapter(Context context, List<ParkInfrastructureBean> datas, int layoutId,
                                         NavigateListener callback) {
        super(context, datas, layoutId);
        this.callback = callback;
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder holder, ParkInfrastructureBean bean, int position) {
        // The layout id given to the constructor is expected to contain iv_project, tv_project and
        // tv_nav, since each view is cast directly.
        ImageView iconView = (ImageView) holder.getView(R.id.iv_project);
        TextView nameView = (TextView) holder.getView(R.id.tv_project);
        TextView navView = (TextView) holder.getView(R.id.tv_nav);
        ImageLoader.load(context, bean.getSmallPic(), iconView);
        nameView.setText(bean.getName());
        if (callback!=null){
            // The lambda captures this position's bean, and each rebind of a recycled holder
            // replaces the listener, so taps always navigate to the row's current item.
            navView.setOnClickListener((v)->{
                callback.onNavigate(bean);

            });

        }
    }

}
