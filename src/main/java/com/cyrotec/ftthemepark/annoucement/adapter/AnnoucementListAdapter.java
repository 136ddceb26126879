/*
 * Binds announcement list items into recycler rows. Each row shows the title, date and synopsis,
 * hides its divider when it is the last row, and shows v_unred_mark until the item is viewed. A
 * click hides that mark at once and passes the item to the listener set through
 * setOnItemClickListener, which may be left null.
 */
package com.cyrotec.ftthemepark.annoucement.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.annoucement.list.mvp.AnnouceListItemBean;
import com.cyrotec.ftthemepark.base.adapter.BaseTipAdapter;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

public class AnnoucementListAdapter extends BaseTipAdapter<AnnouceListItemBean> {

    /**
     * Stays null until setOnItemClickListener is called; clicks are still handled then, but they
     * only hide the mark.
     */
    OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public AnnoucementListAdapter(Context mContext, List<AnnouceListItemBean> dataList, int currentViewType) {
        super(mContext, dataList, currentViewType);
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder holder, final AnnouceListItemBean spaItemBean, int position) {
        final View v_devider = holder.getView(R.id.v_devider);
        final View v_unred_mark = holder.getView(R.id.v_unred_mark);
        TextView tv_title = (TextView) holder.getView(R.id.tv_title);
        TextView tv_date = (TextView) holder.getView(R.id.tv_date);
        TextView tv_content = (TextView) holder.getView(R.id.tv_content);
        // Compared against getItemCount() at bind time, so with 5 items only position 4 loses its
        // divider.
        v_devider.setVisibility(position ==
                getItemCount() - 1 ? View.GONE : View.VISIBLE);
        v_unred_mark.setVisibility(spaItemBean.isViewed() ?
                View.GONE : View.VISIBLE);
        tv_title.setText(spaItemBean.getTitle());
        tv_date.setText(spaItemBean.getAnnouncementTime());
        tv_content.setText(spaItemBean.getSynopsis());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the mark only in this row view; the bean's isViewed flag is not changed
                // here, so a later rebind shows the mark again unless the bean is updated
                // elsewhere.
                v_unred_mark.setVisibility(View.GONE);

                if (null != itemClickListener) {
                    itemClickListener.onItemClick(spaItemBean);
                }
            }
        });
    }

    /**
     * Callback that receives the clicked row's bean.
     */
    public interface OnItemClickListener {
        void onItemClick(AnnouceListItemBean spaItemBean);
    }
}
