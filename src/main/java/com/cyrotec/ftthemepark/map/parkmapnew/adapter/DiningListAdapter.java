/*
 * Binds dining entries to list rows in one of two layouts, chosen by mode. bindDataToItemView
 * fills in the name and the menu-style tags. It shows the address or the closing remark depending
 * on whether the place is open. It then hands the mode-dependent parts (image style, distance,
 * divider, navigate label) to bindStatusViews. A row tap logs an analytics event and starts the
 * dining detail screen with the park id, dining id and name, then notifies the base adapter's
 * click listener. A tap on the navigate label instead passes the bean to the optional callback.
 */
package com.cyrotec.ftthemepark.map.parkmapnew.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.adapter.BaseTipAdapter;
import com.cyrotec.ftthemepark.callback.DataCallback;
import com.cyrotec.ftthemepark.delifooddetail.DeliFoodDetailsActivity;
import com.cyrotec.ftthemepark.home.extra.DiningListBean;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.ImageUtils.ImageLoader;
import com.cyrotec.ftthemepark.widget.ImageCorners;
import com.cyrotec.ftthemepark.widget.flowlayout.FlowLayout;
import com.cyrotec.ftthemepark.widget.flowlayout.TagAdapter;
import com.cyrotec.ftthemepark.widget.flowlayout.TagFlowLayout;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.Arrays;
import java.util.List;

/**
 *
 * 餐饮
 */
public class DiningListAdapter extends BaseTipAdapter<DiningListBean> {

    /**
     * MODE_SIMPLE gives the compact row; any other value, including the default 0, gives the
     * detailed row with distance and divider.
     */
    public static final int MODE_SIMPLE = 1;
    public static final int MODE_DETAIL = 2;

    /**
     * showLabel and clickCallback are set only by the six-argument constructor; otherwise they
     * stay false and null, so in simple mode the navigate label is hidden and gets no listener.
     */
    private boolean showLabel;
    private int mode;
    /**
     * Shared by all rows; it is created once per adapter and given bounds so that
     * setCompoundDrawables can draw it.
     */
    private Drawable closeIcon;
    private DataCallback clickCallback;

    public DiningListAdapter(Context context, List<DiningListBean> mDatas, int itemId, int mode, boolean showLabel, DataCallback clickCallback) {
        // Chains to the four-argument constructor, which already calls initCloseIcon; the null
        // check there makes this second call do nothing.
        this(context,mDatas,itemId,mode);
        this.showLabel = showLabel;
        this.clickCallback = clickCallback;
        initCloseIcon(context);
    }


    public DiningListAdapter(Context context, List<DiningListBean> mDatas, int itemId, int mode) {
        super(context, mDatas, itemId);
        this.mode = mode;
        initCloseIcon(context);
    }

    /**
     * mode is not assigned here, so it keeps 0 and rows bind in the detailed style.
     */
    public DiningListAdapter(Context context, List<DiningListBean> mDatas, int itemId) {
        super(context, mDatas, itemId,MODE_DETAIL);
        initCloseIcon(context);
    }

    private void initCloseIcon(Context context) {
        if(closeIcon == null){
            closeIcon = context.getResources().getDrawable(R.mipmap.map_project_close_icon);
            // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are
            // fixed to its minimum size here.
            closeIcon.setBounds(0,0,closeIcon.getMinimumWidth(),closeIcon.getMinimumHeight());
        }
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder viewHolder, DiningListBean dataObjBean, int position) {
        ImageView ivProject = viewHolder.getView(R.id.iv_project);
        TextView tvProjectName = viewHolder.getView(R.id.tv_project);
        TextView tvDesc = viewHolder.getView(R.id.tv_desc);
        TagFlowLayout mTagFlowLayout = viewHolder.getView(R.id.tag_project);
        TextView tvDistance = viewHolder.getView(R.id.tv_distance);
        TextView tvNav = viewHolder.getView(R.id.tv_nav);
        View viewDivide = viewHolder.getView(R.id.view_divide);

        // Because clickCallback is fixed for the adapter, either every row's label gets this
        // listener or none does.
        if(clickCallback != null) {
            tvNav.setOnClickListener((v) -> {
                clickCallback.accept(dataObjBean);
            });
        }

        bindStatusViews(ivProject, tvDistance, viewDivide, tvNav,dataObjBean,position);

        tvProjectName.setText(dataObjBean.getDiningName());
        // Open places show the address in the normal color with no icon. Closed ones show the
        // closing remark in apj_col4 with the close icon on the left. Both branches set the text,
        // color and drawable, so a recycled row never keeps the other state.
        if(dataObjBean.isBusiness()){
            tvDesc.setText(dataObjBean.getAddress());
            tvDesc.setTextColor(ContextCompat.getColor(context,R.color.color_common_text));
            tvDesc.setCompoundDrawables(null,null,null,null);
        }else{
            tvDesc.setText(dataObjBean.getCloseRemark());
            tvDesc.setTextColor(ContextCompat.getColor(context, R.color.apj_col4));
            tvDesc.setCompoundDrawables(closeIcon,null,null,null);
        }

        // Menu styles arrive as one string separated by '|', so "Hotpot|Snacks" becomes two tags;
        // an empty or null string hides the tag row.
        if(TextUtils.isEmpty(dataObjBean.getMenuStyle())){
            mTagFlowLayout.setVisibility(View.GONE);
        }else {
            mTagFlowLayout.setVisibility(View.VISIBLE);
            mTagFlowLayout.setMaxLine(2);
            mTagFlowLayout.setClickable(false);
            // split takes a regular expression, so the bar is escaped to be matched as a literal
            // separator.
            mTagFlowLayout.setAdapter(new TagAdapter<String>(Arrays.asList(dataObjBean.getMenuStyle().split("\\|"))) {
                @Override
                public View getView(FlowLayout parent, int position, String data) {
                    TextView mTextView = new TextView(DiningListAdapter.this.context);
                    // All spacing is derived from 4 dp: each tag gets 4 dp right and bottom
                    // margins, 12 dp horizontal padding and 4 dp vertical padding.
                    int px4 = DensityUtils.dpToPx(DiningListAdapter.this.context,4.0F);
                    ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.rightMargin = px4;
                    params.bottomMargin = px4;
                    mTextView.setLayoutParams(params);
                    mTextView.setPadding(px4 * 3, px4, px4 * 3, px4);
                    mTextView.setTextColor(ContextCompat.getColor(DiningListAdapter.this.context, R.color.color_common_text));
                    mTextView.setBackgroundResource(R.drawable.bg_f7f7f7_4dp);
                    mTextView.setTextSize(12f);
                    mTextView.setText(data);
                    return mTextView;
                }
            });
        }

        viewHolder.itemView.setOnClickListener(v -> {
            AnalyticsUtils.trackEvent(context,"delifoodListItem");
            Intent intent = new Intent(context,DeliFoodDetailsActivity.class);
            intent.setAction("com.cyrotec.ftthemepark.deliFoodDetail");
            Bundle bundle = new Bundle();
            // The ids are put into the bundle as strings; the + "" turns the getter values into
            // text for the detail screen's extras.
            bundle.putString("park_id", dataObjBean.getParkId() + "");
            bundle.putString("delifood_id",dataObjBean.getId()+"");
            bundle.putString("name",dataObjBean.getDiningName());
            intent.putExtras(bundle);
            context.startActivity(intent);

            if(mClickListener != null){
                mClickListener.onClick(v);
            }
        });
    }

    private void bindStatusViews(ImageView ivProject, TextView tvDistance, View viewDivide, TextView tvNav, DiningListBean bean, int position) {
        if(mode == MODE_SIMPLE){
            if(showLabel){
                tvNav.setVisibility(View.VISIBLE);
            }else{
                tvNav.setVisibility(View.GONE);
            }
            tvDistance.setVisibility(View.GONE);
            viewDivide.setVisibility(View.GONE);
            ImageLoader.load(context,bean.getSmallPic(),ivProject);
        }else{
            tvDistance.setVisibility(View.VISIBLE);
            tvDistance.setText(bean.getDistanceStr());
            // Only the last row hides its divider: with 5 items, position 4 hides it and positions
            // 0 to 3 show it.
            viewDivide.setVisibility(position == getItemCount() - 1 ? View.GONE:View.VISIBLE);

            ImageLoader.loadWithCorners(context,bean.getSmallPic(), 8, ImageCorners.Corner.ALL,ivProject);
        }
    }
}
