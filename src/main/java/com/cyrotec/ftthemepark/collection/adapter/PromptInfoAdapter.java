/*
 * Binds one reminder row of a recycler list from a PromptInfoBean. It shows the picture, name,
 * park, distance and reminder text. It hides the divider under the last row and sets a click
 * handler that opens a detail screen chosen by the project type.
 */
package com.cyrotec.ftthemepark.collection.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.adapter.BaseTipAdapter;
import com.cyrotec.ftthemepark.collection.mvp.PromptInfoBean;
import com.cyrotec.ftthemepark.pjdetails.ProjectInfoActivity;
import com.cyrotec.ftthemepark.themeshowdetail.ThemeShowDetailActivity;
import com.cyrotec.ftthemepark.utils.ImageUtils.ImageLoader;
import com.cyrotec.ftthemepark.widget.ImageCorners;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

public class PromptInfoAdapter extends BaseTipAdapter<PromptInfoBean>{

    public PromptInfoAdapter(Context context, List<PromptInfoBean> beanList, int itemResId){
        super(context, beanList, itemResId);
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder holder, PromptInfoBean item, int position){
        ImageView ivProject = (ImageView) holder.getView(R.id.iv_project);
        TextView tvProject = (TextView) holder.getView(R.id.tv_project);
        TextView tvPark = (TextView) holder.getView(R.id.tv_park);
        TextView tvPrompt = (TextView) holder.getView(R.id.tv_prompt);
        TextView tvDistance = (TextView) holder.getView(R.id.tv_distance);
        View viewDivide = holder.getView(R.id.view_divide);
        ImageLoader.loadRoundedImage(context, item.getSmallPic(), 8, ImageCorners.Corner.ALL, ivProject);
        tvProject.setText(item.getName());
        tvDistance.setText(item.getDistanceStr());
        tvPark.setText(item.getParkName());
        tvPrompt.setText(item.getHodometerStr());

        // The divider shows under every row but the last. For example, with 3 items, positions 0
        // and 1 show it and position 2 hides it. The check runs on each bind, so a holder that
        // moves to the last position loses its divider.
        viewDivide.setVisibility(position != getItemCount() - 1 ? View.VISIBLE : View.GONE);
        // The listener is replaced on every bind and captures this row's item, so a reused holder
        // opens the item it now shows. Type 0 opens ProjectInfoActivity and type 1 opens
        // ThemeShowDetailActivity. Any other type makes the click do nothing.
        holder.itemView.setOnClickListener(v -> {
            switch(item.getProjectType()){
                case 0:
                    // The int id and park id are passed on as decimal strings, for example 12
                    // becomes "12".
                    ProjectInfoActivity.start(context, String.valueOf(item.getId()), String.valueOf(item.getParkId()), item.getName());
                    break;
                case 1:
                    ThemeShowDetailActivity.start(context, String.valueOf(item.getId()), String.valueOf(item.getParkId()), item.getName());
                    break;
            }
        });
    }
}
