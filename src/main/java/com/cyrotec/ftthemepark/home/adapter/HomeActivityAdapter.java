/*
 * Sizes and spaces home-page activity banners so that each keeps a 321:130 width-to-height ratio.
 * The screen size and a 5 dp spacing unit are read once at construction. Each bind derives the
 * banner width from the screen width, sets height, width and margins on the row's top layout, and
 * then loads the small picture with rounded corners.
 */
package com.cyrotec.ftthemepark.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.home.mvp.HomeActivityListBean;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.ImageUtils.ImageLoader;
import com.cyrotec.ftthemepark.widget.ImageCorners;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

public class HomeActivityAdapter extends BaseRecyclerViewAdapter<HomeActivityListBean> {

    /**
     * Element 0 is used as the screen width in pixels.
     */
    private int[] screenSize;
    /**
     * 首页活动之间的距离
     */
    private int itemSpacing;
    /**
     * 活动图片的比例 321*130
     */
    private float bannerWidth;
    /**
     * Both banner sizes are recomputed on every bind and are only used within that bind.
     */
    private float bannerHeight;

    public HomeActivityAdapter(Context context, List<HomeActivityListBean> list, int layoutId) {
        super(context, list, layoutId);
        screenSize = DensityUtils.getScreenSize(context);
        itemSpacing = DensityUtils.dpToPx(context,5);
    }

    @Override
    protected void bindDataToItemView(SpaViewHolder holder, HomeActivityListBean item, int position) {

        ImageView bannerImg = (ImageView) holder.getView(R.id.img_banner);

        RelativeLayout relativeLayout = (RelativeLayout) holder.getView(R.id.top_layout);
        // The cast requires the top layout to be the row root inside the RecyclerView, since its
        // params must be RecyclerView.LayoutParams.
        ViewGroup.MarginLayoutParams lp =
                (RecyclerView.LayoutParams)relativeLayout.getLayoutParams();

        // A single banner fills the screen width minus 30 dp; with several banners, each is scaled
        // by 308/321. For example, on a 1080 px wide screen at density 3, 30 dp is 90 px, so one
        // banner is 990 x 400 px while several are 949 x 384 px each.
        if (getItemCount()==1){
            bannerWidth = screenSize[0]- DensityUtils.dpToPx(context,30);
            bannerHeight = 130*bannerWidth/321;
            lp.height = (int) bannerHeight;
            lp.width= (int) bannerWidth;
            lp.leftMargin=(itemSpacing*3);
            lp.rightMargin=(itemSpacing*3);
        }else {
            bannerWidth = (screenSize[0]- DensityUtils.dpToPx(context,30))*308F/321F;
            bannerHeight = 130*bannerWidth/321;
            //设置上下高度
            lp.height = (int) bannerHeight;
            lp.width= (int) bannerWidth;
            //设置左右边距
            if (position==0){
                lp.leftMargin=(itemSpacing*3);
                lp.rightMargin=(itemSpacing);
            }else if( position==(getItemCount()-1)){
                lp.rightMargin=(itemSpacing*3);
                lp.leftMargin=(itemSpacing);
            }else {
                lp.leftMargin=(itemSpacing);
                lp.rightMargin=(itemSpacing);
            }
        }

        relativeLayout.setLayoutParams(lp);

        ImageLoader.load(context,
                DensityUtils.getImageUrl(item.getSmallPic()),
                4, ImageCorners.Corner.ALL,
                bannerImg);
    }
}
