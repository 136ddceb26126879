/*
 * Binds each home entrance item to a list row that shows its icon, name and optional tag, and
 * forwards taps to a card listener. The listener is given at construction. Each row tap passes the
 * bound item's action string to that listener.
 */
package com.cyrotec.ftthemepark.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.adapter.BaseTipAdapter;
import com.cyrotec.ftthemepark.home.mvp.HomeEntranceBean;
import com.cyrotec.ftthemepark.home.widget.HomeCardEntranceView;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

public class HomeEntranceAdapter extends BaseTipAdapter<HomeEntranceBean> {

    /**
     * May be null, in which case row taps do nothing.
     */
    private HomeCardEntranceView.HomeCardListener listener;

    public HomeEntranceAdapter(Context context, List<HomeEntranceBean> listData, int layoutId, HomeCardEntranceView.HomeCardListener listener) {
        super(context, listData, layoutId);
        this.listener = listener;
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder spaViewHolder, HomeEntranceBean entranceBean, int i) {

        ImageView iconView = (ImageView) spaViewHolder.getView(R.id.iv_icon);
        TextView nameView = (TextView) spaViewHolder.getView(R.id.tv_name);
        TextView tagView = (TextView) spaViewHolder.getView(R.id.tv_tag);

        iconView.setImageResource(entranceBean.getEntranceIcon());
        nameView.setText(entranceBean.getEntranceName());
        // The text is set even when the tag is hidden. The tag only shows when it is non-empty and
        // the item's show flag is true.
        tagView.setText(entranceBean.getEntranceTag());
       //首页入口标签是否显示
        tagView.setVisibility(!TextUtils.isEmpty(entranceBean.getEntranceTag()) && entranceBean.isShowTag() ? View.VISIBLE : View.GONE);

        // Rebinding a recycled row replaces its click listener, so a tap always reports the action
        // of the item currently bound there.
        spaViewHolder.itemView.setOnClickListener(view -> {

            if (listener != null) {
                listener.onCardClick(entranceBean.getAction());
            }
        });
    }
}
