/*
 * Builds the pop-up info cards shown on the park map, one static factory per kind of place
 * (activity, dining, gate, ride, show, service point, shop, toilet) plus a list card for spots
 * that hold several places. Each factory inflates a fresh layout, fills it from one bean and
 * attaches the caller's click, close and navigation listeners, so cards carry no state between
 * calls. The ride and show cards also read the shared MapDataStore to add a favourite icon and a
 * reminder line. The list card picks one category adapter and can put the activity list above it
 * as a header.
 */
package com.cyrotec.ftthemepark.map.parkmapnew.cache;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.callback.DataCallback;
import com.cyrotec.ftthemepark.home.extra.DiningListBean;
import com.cyrotec.ftthemepark.home.extra.GateListBean;
import com.cyrotec.ftthemepark.home.extra.ItemListBean;
import com.cyrotec.ftthemepark.home.extra.PerformListBean;
import com.cyrotec.ftthemepark.home.extra.ServiceFacListBean;
import com.cyrotec.ftthemepark.home.extra.ShopListBean;
import com.cyrotec.ftthemepark.home.extra.ToiletListBean;
import com.cyrotec.ftthemepark.map.parkmapnew.adapter.ActivityMapListAdapter;
import com.cyrotec.ftthemepark.map.parkmapnew.adapter.DiningListAdapter;
import com.cyrotec.ftthemepark.map.parkmapnew.adapter.PerformListAdapter;
import com.cyrotec.ftthemepark.map.parkmapnew.adapter.ProjectListAdapter;
import com.cyrotec.ftthemepark.map.parkmapnew.adapter.ServiceFacListAdapter;
import com.cyrotec.ftthemepark.map.parkmapnew.adapter.ShoppingListAdapter;
import com.cyrotec.ftthemepark.map.parkmapnew.adapter.ToiletListAdapter;
import com.cyrotec.ftthemepark.map.parkmapnew.mvp.MapActivityListBean;
import com.cyrotec.ftthemepark.map.parkmapnew.mvp.MapCollectIdBean;
import com.cyrotec.ftthemepark.map.parkmapnew.mvp.MapReminderIdBean;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.ImageUtils.ImageLoader;
import com.cyrotec.ftthemepark.utils.LinkRouter;
import com.cyrotec.ftthemepark.utils.OpenTimeHelper;
import com.cyrotec.ftthemepark.widget.flowlayout.FlowLayout;
import com.cyrotec.ftthemepark.widget.flowlayout.TagAdapter;
import com.cyrotec.ftthemepark.widget.flowlayout.TagFlowLayout;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * Only static factory methods and two lookup helpers; no fields, so every call works from its
 * arguments and the MapDataStore contents at that moment.
 */
public class MapWindowViews {

    /**
     * 活动
     */
    public static View createActivityWindow(Context context, String parkId, MapActivityListBean bean, boolean hasTip,
                                            View.OnClickListener onCloseListener, View.OnClickListener onNavigationClickListener) {
        // Inflating with a null root means the layout's own root layout params are not applied;
        // the caller that places the card decides its size.
        View view = LayoutInflater.from(context).inflate(R.layout.item_map_window_activity, null);
        ImageView ivProject = view.findViewById(R.id.iv_project);
        TextView tvProject = view.findViewById(R.id.tv_project);
        TextView tvDesc = view.findViewById(R.id.tv_desc);
        TextView tvOpenTime = view.findViewById(R.id.tv_openTime);
        TextView tvNav = view.findViewById(R.id.tv_nav);
        ImageView ivClose = view.findViewById(R.id.iv_close);

        // hasTip only shows or hides the navigation button; the same pattern repeats in every
        // factory below.
        if (hasTip) {
            tvNav.setVisibility(View.VISIBLE);
        } else {
            tvNav.setVisibility(View.GONE);
        }
        // The listener is attached even when the button is GONE; a GONE view takes no clicks, so
        // nothing fires in that case.
        tvNav.setOnClickListener(onNavigationClickListener);
        ImageLoader.loadImage(context, bean.getThumbnail(), ivProject);
        tvProject.setText(bean.getAdvertiseName());
        tvDesc.setText(bean.getIntroduction());
        // The time span is put into the format string resource, so the wording comes from
        // resources and only the span comes from the bean.
        tvOpenTime.setText(context.getString(R.string.map_activity_time_str, bean.getTimeSpan()));
        ivClose.setOnClickListener(onCloseListener);
        // Tapping anywhere on the card hands the bean and its name to LinkRouter.openLink; this
        // card has no separate onClickListener parameter like the others.
        view.setOnClickListener((v -> LinkRouter.openLink(context, bean, bean.getAdvertiseName())));
        return view;
    }

    /**
     * 餐饮
     */
    public static View createDiningWindow(Context context, DiningListBean bean, boolean hasTip,
                                          View.OnClickListener onClickListener,
                                          View.OnClickListener onCloseListener, View.OnClickListener onNavigationClickListener) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_map_window_dining, null);

        ImageView ivProject = view.findViewById(R.id.iv_project);
        TextView tvProject = view.findViewById(R.id.tv_project);
        TextView tvDesc = view.findViewById(R.id.tv_desc);
        TextView tvNav = view.findViewById(R.id.tv_nav);

        TagFlowLayout tagFlowLayout = view.findViewById(R.id.tag_project);
        ImageView ivClose = view.findViewById(R.id.iv_close);

        if (hasTip) {
            tvNav.setVisibility(View.VISIBLE);
        } else {
            tvNav.setVisibility(View.GONE);
        }
        ImageLoader.loadImage(context, bean.getSmallPic(), ivProject);
        tvProject.setText(bean.getDiningName());
        // Open places show their address in the normal text colour; closed ones show the close
        // remark with a close icon on the left in apj_col4.
        if(bean.isBusiness()){
            tvDesc.setText(bean.getAddress());
            tvDesc.setTextColor(ContextCompat.getColor(context, R.color.color_common_text));
        } else {
            // setCompoundDrawables draws nothing unless the drawable has bounds, so the bounds are
            // set to the drawable's minimum size first.
            Drawable drawable = context.getResources().getDrawable(R.mipmap.map_project_close_icon);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvDesc.setCompoundDrawables(drawable, null, null, null);
            tvDesc.setText(bean.getCloseRemark());
            tvDesc.setTextColor(ContextCompat.getColor(context, R.color.apj_col4));
        }

        // TextUtils.isEmpty covers both null and "", so a missing menu style hides the tag row
        // instead of showing one empty tag.
        if (TextUtils.isEmpty(bean.getMenuStyle())) {
            tagFlowLayout.setVisibility(View.GONE);
        } else {
            tagFlowLayout.setVisibility(View.VISIBLE);
            // The tag layout is given a limit of 2 lines and made non-clickable, so taps on the
            // tags do not trigger anything of their own.
            tagFlowLayout.setMaxLine(2);
            tagFlowLayout.setClickable(false);
            // The menu style is one string with tags separated by a literal pipe, escaped because
            // split takes a regex; "A|B|C" gives three tags.
            tagFlowLayout.setAdapter(new TagAdapter<String>(Arrays.asList(bean.getMenuStyle().split("\\|"))) {
                @Override
                public View getView(FlowLayout parent, int position, String o) {
                    TextView tx = new TextView(context);
                    // D is 4dp in pixels; at a density of 2.0 that is 8px, giving 8px right and
                    // bottom margins and 24px side padding with 8px top and bottom.
                    int D = DensityUtils.dip2px(context, 4f);
                    ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    lp.rightMargin = D;
                    lp.bottomMargin = D;
                    tx.setLayoutParams(lp);

                    // Horizontal padding is three times the vertical padding, so each tag is a
                    // pill three units wide per side and one unit tall per side.
                    tx.setPadding( 3 * D, D, 3 * D, D);
                    tx.setTextColor(ContextCompat.getColor(context, R.color.color_common_text));
                    tx.setBackgroundResource(R.drawable.bg_f7f7f7_4dp);
                    tx.setTextSize(12f);
                    tx.setText(o);
                    return tx;
                }
            });
        }

        // The three listeners are attached last, after all content is set; each may be null, which
        // on Android just leaves that view without a click action.
        view.setOnClickListener(onClickListener);
        ivClose.setOnClickListener(onCloseListener);
        tvNav.setOnClickListener(onNavigationClickListener);
        return view;
    }

    /**
     * 大门
     */
    public static View createGateWindow(Context context, GateListBean bean, boolean hasTip,
                                        View.OnClickListener onCloseListener, View.OnClickListener onNavigationClickListener) {
        // The gate card has no onClickListener parameter, so only its close and navigation
        // controls react to taps.
        View view = LayoutInflater.from(context).inflate(R.layout.item_map_window_gate, null);
        ImageView ivProject = view.findViewById(R.id.iv_project);
        TextView tvProject = view.findViewById(R.id.tv_project);
        TextView tvDesc = view.findViewById(R.id.tv_desc);
        TextView tvNav = view.findViewById(R.id.tv_nav);
        ImageView ivClose = view.findViewById(R.id.iv_close);

        if (hasTip) {
            tvNav.setVisibility(View.VISIBLE);
        } else {
            tvNav.setVisibility(View.GONE);
        }
        ImageLoader.loadImage(context, bean.getSmallPic(), ivProject);
        tvProject.setText(bean.getTitle());
        // The open time is shown as the bean gives it, with no open or closed styling as in the
        // ride and show cards.
        tvDesc.setText(bean.getOpenTime());
        ivClose.setOnClickListener(onCloseListener);
        tvNav.setOnClickListener(onNavigationClickListener);
        return view;
    }

    /**
     * 设施
     */
    public static View createProjectWindow(Context context, ItemListBean bean, boolean hasTip, boolean hasWait,
                                           View.OnClickListener onClickListener,
                                           View.OnClickListener onCloseListener, View.OnClickListener onNavigationClickListener) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_map_window_project, null);
        ImageView ivProject = view.findViewById(R.id.iv_project);
        TextView tvProject = view.findViewById(R.id.tv_project);
        TagFlowLayout tagFlowLayout = view.findViewById(R.id.tag_project);
        TextView tvPrompt = view.findViewById(R.id.tv_prompt);
        TextView tvOpenTime = view.findViewById(R.id.tv_openTime);
        TextView tvNav = view.findViewById(R.id.tv_nav);
        ImageView ivClose = view.findViewById(R.id.iv_close);

        if (hasTip) {
            tvNav.setVisibility(View.VISIBLE);
        } else {
            tvNav.setVisibility(View.GONE);
        }
        ImageLoader.loadImage(context, bean.getSmallPic(), ivProject);
        tvProject.setText(bean.getItemName());
        // A heart-style icon goes to the right of the name when the ride's id is in the stored
        // favourites list; otherwise the name has no icon, since the layout is freshly inflated.
        if (isCollected(bean.getId())) {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.map_project_collect_icon);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvProject.setCompoundDrawables(null, null, drawable, null);
        }

        // A null or empty feature list hides the tag row; unlike dining and shopping, features
        // already come as a list, so no splitting is needed.
        if (bean.getFeatureList() == null || bean.getFeatureList().isEmpty()) {
            tagFlowLayout.setVisibility(View.GONE);
        } else {
            tagFlowLayout.setVisibility(View.VISIBLE);
            tagFlowLayout.setMaxLine(2);
            tagFlowLayout.setClickable(false);
            tagFlowLayout.setAdapter(new TagAdapter<String>(bean.getFeatureList()) {
                @Override
                public View getView(FlowLayout parent, int position, String o) {
                    TextView tx = new TextView(context);
                    int D = DensityUtils.dip2px(context, 4f);
                    ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    lp.rightMargin = D;
                    lp.bottomMargin = D;
                    tx.setLayoutParams(lp);

                    tx.setPadding( 3 * D, D, 3 * D, D);
                    tx.setTextColor(ContextCompat.getColor(context, R.color.color_common_text));
                    tx.setBackgroundResource(R.drawable.bg_f7f7f7_4dp);
                    tx.setTextSize(12f);
                    tx.setText(o);
                    return tx;
                }
            });
        }
        // A reminder found for this ride id makes the prompt line visible with its text; no
        // reminder leaves it GONE.
        MapReminderIdBean reminderIdBean = findReminderBean(bean.getId());
        if (reminderIdBean == null) {
            tvPrompt.setVisibility(View.GONE);
        } else {
            tvPrompt.setVisibility(View.VISIBLE);
            tvPrompt.setText(reminderIdBean.getHodometerStr());
        }

        // Open rides delegate the time line to OpenTimeHelper together with the wait time and the
        // hasWait flag; closed rides show the status string with the close icon instead.
        if (bean.isItemOpened()) {
            OpenTimeHelper.showOpenTime(context, tvOpenTime, bean.getShowTimeList(), bean.getWaitTime(), hasWait);
        } else {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.map_project_close_icon);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvOpenTime.setCompoundDrawables(drawable, null, null, null);
            // The colour is only changed in the closed branch; the open branch keeps whatever
            // OpenTimeHelper or the layout sets, which works because each card is a new view.
            tvOpenTime.setTextColor(ContextCompat.getColor(context, R.color.apj_col4));
            tvOpenTime.setText(bean.getStatusStr());
        }

        view.setOnClickListener(onClickListener);
        ivClose.setOnClickListener(onCloseListener);
        tvNav.setOnClickListener(onNavigationClickListener);
        return view;
    }

    /**
     * 表演
     */
    public static View createPerformWindow(Context context, PerformListBean bean, boolean hasTip,
                                           View.OnClickListener onClickListener,
                                           View.OnClickListener onCloseListener, View.OnClickListener onNavigationClickListener) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_map_window_perform, null);
        ImageView ivProject = view.findViewById(R.id.iv_project);
        TextView tvProject = view.findViewById(R.id.tv_project);
        TextView tvDesc = view.findViewById(R.id.tv_desc);
        TextView tvPrompt = view.findViewById(R.id.tv_prompt);
        TextView tvOpenTime = view.findViewById(R.id.tv_openTime);
        TextView tvNav = view.findViewById(R.id.tv_nav);
        ImageView ivClose = view.findViewById(R.id.iv_close);

        if (hasTip) {
            tvNav.setVisibility(View.VISIBLE);
        } else {
            tvNav.setVisibility(View.GONE);
        }
        ImageLoader.loadImage(context, bean.getSmallPic(), ivProject);
        tvProject.setText(bean.getPerformName());
        tvDesc.setText(bean.getRecommendMark());
        // Same favourite check as for rides, looked up by the show's id in the shared collect
        // list.
        if (isCollected(bean.getId())) {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.map_project_collect_icon);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvProject.setCompoundDrawables(null, null, drawable, null);
        }
        // Shows and rides share one reminder list, looked up by id, so a show and a ride with the
        // same id would find the same reminder.
        MapReminderIdBean reminderIdBean = findReminderBean(bean.getId());
        if (reminderIdBean == null) {
            tvPrompt.setVisibility(View.GONE);
        } else {
            tvPrompt.setVisibility(View.VISIBLE);
            tvPrompt.setText(reminderIdBean.getHodometerStr());
        }

        if (bean.isItemOpened()) {
            // Open shows use showOpenStatus with the list of show times and the single show time,
            // not the wait-time variant used for rides.
            OpenTimeHelper.showOpenStatus(context, tvOpenTime, bean.getShowTimeList(), bean.getShowTime());
        } else {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.map_project_close_icon);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvOpenTime.setCompoundDrawables(drawable, null, null, null);
            tvOpenTime.setTextColor(ContextCompat.getColor(context, R.color.apj_col4));
            tvOpenTime.setText(bean.getStatusStr());
        }

        view.setOnClickListener(onClickListener);
        ivClose.setOnClickListener(onCloseListener);
        tvNav.setOnClickListener(onNavigationClickListener);
        return view;
    }

    /**
     * 服务设施
     */
    public static View createServiceWindow(Context context, ServiceFacListBean bean, boolean hasTip,
                                           View.OnClickListener onClickListener,
                                           View.OnClickListener onCloseListener, View.OnClickListener onNavigationClickListener) {
        // Service cards are the plain case: image, name and address, with no open or closed state
        // and no tags.
        View view = LayoutInflater.from(context).inflate(R.layout.item_map_window_service, null);
        ImageView ivProject = view.findViewById(R.id.iv_project);
        TextView tvProject = view.findViewById(R.id.tv_project);
        TextView tvDesc = view.findViewById(R.id.tv_desc);
        TextView tvNav = view.findViewById(R.id.tv_nav);
        ImageView ivClose = view.findViewById(R.id.iv_close);

        if (hasTip) {
            tvNav.setVisibility(View.VISIBLE);
        } else {
            tvNav.setVisibility(View.GONE);
        }
        ImageLoader.loadImage(context, bean.getSmallPic(), ivProject);
        tvProject.setText(bean.getServiceName());
        tvDesc.setText(bean.getAddress());
        view.setOnClickListener(onClickListener);
        ivClose.setOnClickListener(onCloseListener);
        tvNav.setOnClickListener(onNavigationClickListener);
        return view;
    }

    /**
     * 购物
     */
    public static View createShoppingWindow(Context context, ShopListBean bean, boolean hasTip,
                                            View.OnClickListener onClickListener,
                                            View.OnClickListener onCloseListener, View.OnClickListener onNavigationClickListener) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_map_window_shopping, null);

        ImageView ivProject = view.findViewById(R.id.iv_project);
        TextView tvProject = view.findViewById(R.id.tv_project);
        TextView tvDesc = view.findViewById(R.id.tv_desc);
        TagFlowLayout tagFlowLayout = view.findViewById(R.id.tag_project);
        ImageView ivClose = view.findViewById(R.id.iv_close);
        TextView tvNav = view.findViewById(R.id.tv_nav);

        if (hasTip) {
            tvNav.setVisibility(View.VISIBLE);
        } else {
            tvNav.setVisibility(View.GONE);
        }
        ImageLoader.loadImage(context, bean.getSmallPic(), ivProject);
        tvProject.setText(bean.getShopName());
        // Same open or closed split as the dining card, driven by isBusiness.
        if(bean.isBusiness()){
            tvDesc.setText(bean.getAddress());
            tvDesc.setTextColor(ContextCompat.getColor(context, R.color.color_common_text));
        } else {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.map_project_close_icon);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvDesc.setCompoundDrawables(drawable, null, null, null);
            tvDesc.setText(bean.getCloseRemark());
            tvDesc.setTextColor(ContextCompat.getColor(context, R.color.apj_col4));
        }

        // The products for sale use the same pipe-separated string form as the dining menu style
        // and the same tag styling.
        if (TextUtils.isEmpty(bean.getSaleProduct())) {
            tagFlowLayout.setVisibility(View.GONE);
        } else {
            tagFlowLayout.setVisibility(View.VISIBLE);
            tagFlowLayout.setMaxLine(2);
            tagFlowLayout.setClickable(false);
            tagFlowLayout.setAdapter(new TagAdapter<String>(Arrays.asList(bean.getSaleProduct().split("\\|"))) {
                @Override
                public View getView(FlowLayout parent, int position, String o) {
                    TextView tx = new TextView(context);
                    int D = DensityUtils.dip2px(context, 4f);
                    ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    lp.rightMargin = D;
                    lp.bottomMargin = D;
                    tx.setLayoutParams(lp);

                    tx.setPadding( 3 * D, D, 3 * D, D);
                    tx.setTextColor(ContextCompat.getColor(context, R.color.color_common_text));
                    tx.setBackgroundResource(R.drawable.bg_f7f7f7_4dp);
                    tx.setTextSize(12f);
                    tx.setText(o);
                    return tx;
                }
            });
        }

        view.setOnClickListener(onClickListener);
        ivClose.setOnClickListener(onCloseListener);
        tvNav.setOnClickListener(onNavigationClickListener);
        return view;
    }

    /**
     * 卫生间
     */
    public static View createToiletWindow(Context context, ToiletListBean bean, boolean hasTip,
                                          View.OnClickListener onClickListener,
                                          View.OnClickListener onCloseListener, View.OnClickListener onNavigationClickListener) {
        // Toilet cards mirror the service card: image, name, address and the three listeners.
        View view = LayoutInflater.from(context).inflate(R.layout.item_map_window_toilet, null);
        ImageView ivProject = view.findViewById(R.id.iv_project);
        TextView tvProject = view.findViewById(R.id.tv_project);
        TextView tvDesc = view.findViewById(R.id.tv_desc);
        TextView tvNav = view.findViewById(R.id.tv_nav);
        ImageView ivClose = view.findViewById(R.id.iv_close);

        if (hasTip) {
            tvNav.setVisibility(View.VISIBLE);
        } else {
            tvNav.setVisibility(View.GONE);
        }
        ImageLoader.loadImage(context, bean.getSmallPic(), ivProject);
        tvProject.setText(bean.getSfName());
        tvDesc.setText(bean.getAddress());
        view.setOnClickListener(onClickListener);
        ivClose.setOnClickListener(onCloseListener);
        tvNav.setOnClickListener(onNavigationClickListener);
        return view;
    }

    /**
     * 多个地点的列表窗口，活动列表作为头部显示
     */
    public static View createMultiWindow(Context context, String parkId, boolean hasTip, boolean hasWait,
                                         List<MapActivityListBean> activityInfoList,
                                         List<ItemListBean> itemInfoList,
                                         List<DiningListBean> restaurantInfoList,
                                         List<ShopListBean> shoppingInfoList,
                                         List<PerformListBean> performListBeans,
                                         List<ServiceFacListBean> serviceFacListBeans,
                                         List<ToiletListBean> toiletListBeans, View.OnClickListener onCloseListener,
                                         DataCallback dataCallback) {
        // The card holds one RecyclerView; its height is only fixed when the list is long,
        // otherwise it keeps the layout's height.
        View view = LayoutInflater.from(context).inflate(R.layout.item_map_window_multi, null);
        RecyclerView rcvMulti = view.findViewById(R.id.rcv_multi);
        ImageView ivClose = view.findViewById(R.id.iv_close);
        // size counts the activities plus the items of the one category that is chosen below;
        // other non-empty categories are not counted or shown.
        int size = 0;
        BaseRecyclerViewAdapter adapter;
        // Activities are counted even if they later go into a header rather than the main list.
        if (activityInfoList != null) {
            size += activityInfoList.size();
        }
        // Categories are tried in a fixed order, rides, shows, dining, shops, services, toilets,
        // and the first non-empty one gets the adapter; with rides and shops both present, only
        // rides are listed.
        if (itemInfoList != null && !itemInfoList.isEmpty()) {
            size += itemInfoList.size();
            adapter = new ProjectListAdapter(context, itemInfoList, parkId, R.layout.item_list_project,
                    1, hasTip, dataCallback);
            ((ProjectListAdapter)adapter).setShowWaitTime(hasWait);
        } else if (performListBeans != null && !performListBeans.isEmpty()) {
            size += performListBeans.size();
            adapter = new PerformListAdapter(context, performListBeans, parkId, R.layout.item_list_perform,
                    1, hasTip, dataCallback);
        } else if (restaurantInfoList != null && !restaurantInfoList.isEmpty()) {
            size += restaurantInfoList.size();
            adapter = new DiningListAdapter(context, restaurantInfoList, R.layout.item_list_dining,
                    1, hasTip, dataCallback);
        } else if (shoppingInfoList != null && !shoppingInfoList.isEmpty()) {
            size += shoppingInfoList.size();
            adapter = new ShoppingListAdapter(context, shoppingInfoList, R.layout.item_list_shopping,
                    1, hasTip, dataCallback);
        } else if (serviceFacListBeans != null && !serviceFacListBeans.isEmpty()) {
            size += serviceFacListBeans.size();
            adapter = new ServiceFacListAdapter(context, serviceFacListBeans, R.layout.item_list_service,
                    1, hasTip, dataCallback);
        } else if (toiletListBeans != null && !toiletListBeans.isEmpty()) {
            size += toiletListBeans.size();
            adapter = new ToiletListAdapter(context, toiletListBeans, R.layout.item_list_toilet,
                    1, hasTip, dataCallback);
        } else {
            // With no category items, the activity list itself becomes the main list, so it must
            // not also be added as a header.
            adapter = new ActivityMapListAdapter(context, activityInfoList, parkId, R.layout.item_list_map_activity);
        }

        // When a category adapter was chosen, non-empty activities are shown as a nested vertical
        // list in a single header above the category rows.
        if (!(adapter instanceof ActivityMapListAdapter)) {
            if (activityInfoList != null && !activityInfoList.isEmpty()) {
                ActivityMapListAdapter activityMapListAdapter = new ActivityMapListAdapter(context, activityInfoList, parkId, R.layout.item_list_map_activity);
                RecyclerView rcvActivity = new RecyclerView(context);
                // The header list takes full width and wraps its content, so all activities are
                // laid out inside the header rather than scrolling on their own.
                rcvActivity.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                rcvActivity.setLayoutManager(new LinearLayoutManager(context));
                rcvActivity.setAdapter(activityMapListAdapter);
                adapter.addSingleHeadView(rcvActivity);
            }
        }

        ViewGroup.LayoutParams params = rcvMulti.getLayoutParams();
        // With more than two entries the list is fixed at 320dp and scrolls; for example 1
        // activity plus 2 rides gives size 3 and the fixed height, while 2 rides alone keep the
        // layout height.
        if (size > 2) {
            params.height = DensityUtils.dip2px(context, 320f);
        }
        rcvMulti.setLayoutManager(new LinearLayoutManager(context));
        // The changed params are set back on the view so the new height is applied.
        rcvMulti.setLayoutParams(params);
        rcvMulti.setAdapter(adapter);
        ivClose.setOnClickListener(onCloseListener);

        return view;
    }

    /**
     * Scans the reminder list stored under reminderIdsKey and returns the first entry whose
     * project id equals the given id, or null when the list is missing, empty or has no match.
     */
    private static MapReminderIdBean findReminderBean(int projectId) {
        // The stored value is cast unchecked, so whoever puts this key must store a List of
        // MapReminderIdBean or the loop fails with a ClassCastException.
        List<MapReminderIdBean> mapReminderIdBeans =
                (List<MapReminderIdBean>) MapDataStore.getInstance().get(MapDataStore.reminderIdsKey);
        if (mapReminderIdBeans != null && !mapReminderIdBeans.isEmpty()) {
            for (MapReminderIdBean bean : mapReminderIdBeans) {
                if (bean.getProjectId() == projectId) {
                    return bean;
                }
            }
        }
        return null;
    }

    /**
     * Same linear scan over the list stored under collectIdsKey; true on the first matching
     * project id, false when nothing is stored or nothing matches.
     */
    private static boolean isCollected(int projectId) {
        List<MapCollectIdBean> mapCollectIdBeans =
                (List<MapCollectIdBean>) MapDataStore.getInstance().get(MapDataStore.collectIdsKey);
        if (mapCollectIdBeans != null && !mapCollectIdBeans.isEmpty()) {
            for (MapCollectIdBean bean : mapCollectIdBeans) {
                if (bean.getProjectId() == projectId) {
                    return true;
                }
            }
        }
        return false;
    }
}
