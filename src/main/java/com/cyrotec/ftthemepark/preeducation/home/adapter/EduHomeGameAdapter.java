/*
 * Fills each game item in a recycler list with its cover image, name and short description, with
 * no sizing of its own.
 */
package com.cyrotec.ftthemepark.preeducation.home.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.preeducation.game.gamelist.mvp.GameGroupBean;
import com.cyrotec.ftthemepark.utils.ImageUtils.ImageLoader;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

public class EduHomeGameAdapter extends BaseRecyclerViewAdapter<GameGroupBean.GameBean> {

    public EduHomeGameAdapter(Context context, List<GameGroupBean.GameBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    protected void bindDataToItemView(SpaViewHolder holder, GameGroupBean.GameBean item, int position) {

        ImageView ivCover = (ImageView) holder.getView(R.id.iv);
        // Uses the image helper's cover-loading variant rather than the plain load used for
        // cartoons, and shows shortDesc rather than the full description.
        ImageLoader.loadCoverImage(context, item.getCoverUrl(), ivCover);
        ((TextView)holder.getView(R.id.tv_name)).setText( item.getName() );
        ((TextView)holder.getView(R.id.tv_des)).setText( item.getShortDesc() );

    }

}
